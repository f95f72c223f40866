// Stand-in for Minecraft's EntityType (intermediary class_1299).
package net.minecraft;

import java.util.function.BiFunction;

import org.jetbrains.annotations.Nullable;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1542> ITEM = new class_1299<>(null, 0.25F, 0.25F);
    public static final class_1299<class_1657> PLAYER = new class_1299<>(null, 0.6F, 1.8F);
    public static final class_1299<class_1667> ARROW = new class_1299<>(null, 0.5F, 0.5F);
    public static final class_1299<class_7298> ALLAY = new class_1299<>(class_7298::new, 0.35F, 0.6F);
    public static final class_1299<class_9069> ARMADILLO = new class_1299<>(class_9069::new, 0.7F, 0.65F);
    public static final class_1299<class_4466> BEE = new class_1299<>(class_4466::new, 0.7F, 0.6F);
    public static final class_1299<class_1545> BLAZE = new class_1299<>(class_1545::new, 0.6F, 1.8F);
    public static final class_1299<class_9254> BOGGED = new class_1299<>(class_9254::new, 0.6F, 1.99F);
    public static final class_1299<class_1451> CAT = new class_1299<>(class_1451::new, 0.6F, 0.7F);
    public static final class_1299<class_1548> CREEPER = new class_1299<>(class_1548::new, 0.6F, 1.7F);
    public static final class_1299<class_1560> ENDERMAN = new class_1299<>(class_1560::new, 0.6F, 2.9F);
    public static final class_1299<GoatEntity> GOAT = new class_1299<>(GoatEntity::new, 0.9F, 1.3F);
    public static final class_1299<class_4760> HOGLIN = new class_1299<>(class_4760::new, 1.4F, 1.4F);
    public static final class_1299<class_1439> IRON_GOLEM = new class_1299<>(class_1439::new, 1.4F, 2.7F);
    public static final class_1299<class_3701> OCELOT = new class_1299<>(class_3701::new, 0.6F, 0.7F);
    public static final class_1299<class_1621> SLIME = new class_1299<>(class_1621::new, 0.52F, 0.52F);
    public static final class_1299<class_8153> SNIFFER = new class_1299<>(class_8153::new, 1.9F, 1.75F);
    public static final class_1299<class_1634> VEX = new class_1299<>(class_1634::new, 0.4F, 0.8F);
    public static final class_1299<class_7260> WARDEN = new class_1299<>(class_7260::new, 0.9F, 2.9F);
    public static final class_1299<ZoglinEntity> ZOGLIN = new class_1299<>(ZoglinEntity::new, 1.4F, 1.4F);
    public static final class_1299<ZombieEntity> ZOMBIE = new class_1299<>(ZombieEntity::new, 0.6F, 1.95F);

    @Nullable
    private final BiFunction<class_1299<T>, class_1937, T> factory;
    private final class_4048 dimensions;

    public class_1299(@Nullable BiFunction<class_1299<T>, class_1937, T> factory, float width, float height) {
        this.factory = factory;
        this.dimensions = new class_4048(width, height);
    }

    @Nullable
    public T method_5883(class_1937 world) {
        // The item and arrow types have no factory here, so this gives null for them, unlike
        // Minecraft, where both build entities; the player type gives null in both.
        return factory == null ? null : factory.apply(this, world);
    }

    public class_4048 getDimensions() {
        return dimensions;
    }
}
