/*
 * Builds rule objects and turns each into a key with a slot in its type's array. Rules take their
 * slots in the order register is called, so call order fixes every index.
 */
package net.velbevel.worldshaper.customgamerulesystem;

import net.velbevel.worldshaper.WorldShaper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates rules and registers them: each rule takes the next index among rules of its type and is
 * added to WorldShaper.rules, whose order the storage relies on.
 */
public class ModGameRulesFactory {
    public static final Logger LOGGER = LoggerFactory.getLogger(WorldShaper.MOD_ID);

    /**
     * The count for the rule's type is read and then incremented: the first boolean rule gets 0,
     * the second gets 1, and countOfBooleanRules ends at 2. A type outside 0 to 3 matches no case,
     * keeps index 0 and is not counted. Key has no equals of its own, so registering the same name
     * twice adds two entries.
     */
    public static ModGameRules.Key register(String name, String category, ModGameRules.Rule<?> rule) {
        ModGameRules.Key key = new ModGameRules.Key(name, category);
        switch (rule.ruleType) {
            case 0 -> key.indexInArray = ModGameRules.countOfBooleanRules++;
            case 1 -> key.indexInArray = ModGameRules.countOfIntegerRules++;
            case 2 -> key.indexInArray = ModGameRules.countOfDoubleRules++;
            case 3 -> key.indexInArray = ModGameRules.countOfLongRules++;
        }
        WorldShaper.rules.put(key, rule);
        return key;
    }

    public static ModGameRules.BooleanRule createBooleanRule(boolean defaultValue) {
        return new ModGameRules.BooleanRule(defaultValue);
    }

    /**
     * Given only a minimum, the maximum becomes Integer.MAX_VALUE, so the command accepts anything
     * from the minimum up.
     */
    public static ModGameRules.IntRule createIntRule(int defaultValue, int minimum) {
        return createIntRule(defaultValue, minimum, Integer.MAX_VALUE);
    }

    public static ModGameRules.IntRule createIntRule(int defaultValue, int minimum, int maximum) {
        return new ModGameRules.IntRule(defaultValue, minimum, maximum);
    }

    public static ModGameRules.LongRule createLongRule(long defaultValue, long minimum) {
        return new ModGameRules.LongRule(defaultValue, minimum);
    }
}
