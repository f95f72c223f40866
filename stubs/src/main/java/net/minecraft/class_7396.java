// Stand-in for Minecraft's SonicBoomTask (intermediary class_7396).
package net.minecraft;

public class class_7396 {
    /**
     * Hits at once; Minecraft charges up, then damages and knocks back.
     */
    public boolean tryStarting(class_3218 world, class_7260 warden, long time) {
        if (!this.method_18919(world, warden)) {
            return false;
        }
        class_1309 target = warden.method_18868().method_18904(class_4140.field_22355).get();
        target.method_5643(warden.method_48923().method_48812(warden), 10.0F);
        return true;
    }

    protected boolean method_18919(class_3218 world, class_7260 warden) {
        return warden.method_18868().method_18904(class_4140.field_22355).filter(target -> warden.method_43259(target, 15.0, 20.0)).isPresent();
    }
}
