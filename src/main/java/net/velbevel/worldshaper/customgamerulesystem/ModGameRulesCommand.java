/*
 * Builds the /worldshaper command tree from WorldShaper.rules and applies a typed value to the
 * world's stored rules. register walks the map once and adds worldshaper, then the rule's
 * category, then its name, then a value argument whose parser comes from the rule. Running the
 * command calls setValue, which writes through the data manager and answers the sender. Only rules
 * already in the map when register runs become branches.
 */
package net.velbevel.worldshaper.customgamerulesystem;

import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.velbevel.worldshaper.WorldShaper;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

/**
 * /worldshaper <category> <name> <value> sets a rule of the world, at permission level 2 as /gamerule.
 * The value is parsed by the rule's type and bounds, so brigadier refuses anything else.
 */
public class ModGameRulesCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Sources that fail method_9259(2) cannot see the node, so they get "Unknown command"
        // rather than a refusal, as CommandTest checks at level 1.
        LiteralArgumentBuilder<class_2168> command = class_2170.method_9247("worldshaper").requires(source -> source.method_9259(2));
        for (Map.Entry<ModGameRules.Key, ModGameRules.Rule<?>> gamerule : WorldShaper.rules.entrySet()) {
            ModGameRules.Key key = gamerule.getKey();
            ModGameRules.Rule<?> rule = gamerule.getValue();
            // Brigadier merges a literal child into an existing child of the same name, so rules
            // that share a category hang under a single category node.
            command.then(class_2170.method_9247(key.category)
                    .then(class_2170.method_9247(key.name)
                            .then(valueArgument(rule).executes(context -> setValue(context, key, rule)))));
        }
        dispatcher.register(command);
    }

    /**
     * The argument is always named value, the name setValue reads. Integer bounds are checked
     * while parsing, so outputPower, with a maximum of 15, refuses 16 before setValue runs. A
     * LongRule gets only a lower bound, and any type other than 0, 1 or 3 throws, which aborts
     * register.
     */
    private static RequiredArgumentBuilder<class_2168, ?> valueArgument(ModGameRules.Rule<?> rule) {
        return switch (rule.ruleType) {
            case 0 -> class_2170.method_9244("value", BoolArgumentType.bool());
            case 1 -> class_2170.method_9244("value", IntegerArgumentType.integer(((ModGameRules.IntRule) rule).minimum, ((ModGameRules.IntRule) rule).maximum));
            case 3 -> class_2170.method_9244("value", LongArgumentType.longArg(((ModGameRules.LongRule) rule).minimum));
            default -> throw new IllegalStateException("No command argument for rule type " + rule.ruleType);
        };
    }

    private static int setValue(CommandContext<class_2168> context, ModGameRules.Key key, ModGameRules.Rule<?> rule) {
        class_2168 source = context.getSource();
        // Object.class accepts whatever the parser chosen in valueArgument produced (a Boolean,
        // Integer or Long) and passes it on unconverted.
        Object value = context.getArgument("value", Object.class);
        WorldShaper.getGameRulesDataManager(source.method_9211()).setValue(rule.ruleType, source.method_9225(), key.indexInArray, value);
        // With value 7 for block/redstone_block outputPower, the reply reads "Gamerule
        // block/redstone_block outputPower is now set to: 7".
        source.method_9226(() -> class_2561.method_43470("Gamerule " + key.category + " " + key.name + " is now set to: " + value), true);
        return Command.SINGLE_SUCCESS;
    }
}
