// Stand-in for Minecraft's OxidizableBlock, a copper block.
package net.minecraft;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public class OxidizableBlock extends class_2248 implements class_5547 {
    @Nullable
    private final class_2248 nextStage;

    public OxidizableBlock(@Nullable class_2248 nextStage, class_4970.class_2251 settings) {
        super(settings);
        this.nextStage = nextStage;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.method_54764(state, world, pos, random);
    }

    @Override
    public Optional<class_2680> getDegradationResult(class_2680 state) {
        // Takes the next stage from the constructor, whereas Minecraft looks it up in a fixed
        // oxidation map.
        return Optional.ofNullable(nextStage).map(class_2248::method_9564);
    }
}
