// Stand-in for Minecraft's MemoryModuleType (intermediary class_4140).
package net.minecraft;

public class class_4140<U> {
    public static final class_4140<class_1309> field_22355 = new class_4140<>();
    public static final class_4140<class_3902> field_38105 = new class_4140<>();
    public static final class_4140<class_243> RAM_TARGET = new class_4140<>();
}
