// Stand-in for Minecraft's SnifferBrain (intermediary class_8155) and its DiggingTask (class_8156).
package net.minecraft;

public class class_8155 {
    public static class class_8156 {
        public void stop(class_3218 world, class_8153 sniffer, long time) {
            this.method_18926(world, sniffer, time);
        }

        protected void method_18926(class_3218 world, class_8153 sniffer, long time) {
            sniffer.method_18868().method_24525(class_4140.field_38105, class_3902.field_17274, 9600L);
        }
    }
}
