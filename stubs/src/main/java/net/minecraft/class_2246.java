// Stand-in for Minecraft's Blocks (intermediary class_2246).
package net.minecraft;

public class class_2246 {
    /**
     * Every block here gets default settings, without Minecraft's hardness, sounds or other
     * values.
     */
    public static final class_2248 AIR = new class_2248(class_4970.class_2251.create());
    public static final class_2248 STONE = new class_2248(class_4970.class_2251.create());
    public static final class_2248 DIRT = new class_2248(class_4970.class_2251.create());
    public static final class_2248 SAND = new class_2346(class_4970.class_2251.create());
    public static final class_2248 WATER = new FluidBlock(class_3612.field_15910, class_4970.class_2251.create());
    public static final class_2248 LAVA = new FluidBlock(class_3612.LAVA, class_4970.class_2251.create());
    public static final class_2248 field_10424 = new class_2523(class_4970.class_2251.create());
    public static final class_2248 FARMLAND = new class_2344(class_4970.class_2251.create());
    /**
     * Oxidation stops here with no next stage; in Minecraft exposed copper goes on to weather.
     */
    public static final class_2248 EXPOSED_COPPER = new OxidizableBlock(null, class_4970.class_2251.create());
    public static final class_2248 COPPER_BLOCK = new OxidizableBlock(EXPOSED_COPPER, class_4970.class_2251.create());
    public static final class_2248 REDSTONE_BLOCK = new class_2436(class_4970.class_2251.create());
    public static final class_2248 STONE_BUTTON = new class_2269(class_8177.field_42821, 20, class_4970.class_2251.create());
    public static final class_2248 OAK_BUTTON = new class_2269(class_8177.OAK, 30, class_4970.class_2251.create());
    public static final class_2248 OAK_DOOR = new class_2323(class_8177.OAK, class_4970.class_2251.create());
    public static final class_2248 IRON_DOOR = new class_2323(class_8177.IRON, class_4970.class_2251.create());
    public static final class_2248 CRAFTER = new class_8886(class_4970.class_2251.create());
    public static final class_2248 TURTLE_EGG = new class_2542(class_4970.class_2251.create());
}
