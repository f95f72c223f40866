// Stand-in for Minecraft's MobEntity (intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private boolean persistent;
    private boolean aiDisabled;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_5947() {
        return persistent;
    }

    public void method_5971() {
        this.persistent = true;
    }

    public boolean method_5987() {
        return aiDisabled;
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    protected void method_5958() {
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    /**
     * Deals a fixed 1 damage, whereas Minecraft uses the attack damage attribute and adds
     * knockback.
     */
    public boolean method_6121(class_1297 target) {
        return target.method_5643(method_48923().method_48812(this), 1.0F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236 && !aiDisabled) {
            method_5958();
        }
    }
}
