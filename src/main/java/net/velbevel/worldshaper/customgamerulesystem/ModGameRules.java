package net.velbevel.worldshaper.customgamerulesystem;

/**
 * The custom game rules: a key names a rule and holds its slot in the array of its type, and a rule
 * holds its type, default value and bounds. Types are numbered 0 boolean, 1 integer, 2 double and
 * 3 long, the codes the storage and the payloads use.
 */
public class ModGameRules {
    /**
     * Incremented by ModGameRulesFactory.register, so after registration each count is the length
     * its type's array needs. For example, three boolean rules get indexes 0, 1 and 2 and leave
     * the count at 3.
     */
    public static int countOfBooleanRules;
    public static int countOfIntegerRules;
    public static int countOfDoubleRules;
    public static int countOfLongRules;

    /**
     * Key has no equals or hashCode of its own, so rules tells keys apart by identity; two keys
     * with equal names are separate entries.
     */
    public static class Key {
        public final String name;
        public final String category;
        /**
         * Set once by ModGameRulesFactory.register. Saved arrays and payloads address the rule by
         * it.
         */
        public int indexInArray;

        public Key(String name, String category) {
            this.name = name;
            this.category = category;
        }

        public int getIndexInArray() {
            return indexInArray;
        }
    }

    /**
     * ruleType must be the code of the subclass, since the command and the factory switch on it.
     */
    public abstract static class Rule<T> {
        public final int ruleType;
        private final T defaultValue;

        protected Rule(int ruleType, T defaultValue) {
            this.ruleType = ruleType;
            this.defaultValue = defaultValue;
        }

        public T getDefaultValue() {
            return defaultValue;
        }
    }

    public static class BooleanRule extends Rule<Boolean> {
        public BooleanRule(boolean defaultValue) {
            super(0, defaultValue);
        }
    }

    public static class IntRule extends Rule<Integer> {
        public final int minimum;
        public final int maximum;

        /**
         * The bounds are inclusive and enforced by the command argument; the default is not
         * checked against them.
         */
        public IntRule(int defaultValue, int minimum, int maximum) {
            super(1, defaultValue);
            this.minimum = minimum;
            this.maximum = maximum;
        }
    }

    public static class DoubleRule extends Rule<Double> {
        public DoubleRule(double defaultValue) {
            super(2, defaultValue);
        }
    }

    public static class LongRule extends Rule<Long> {
        /**
         * No maximum is stored, so the command accepts values up to Long.MAX_VALUE.
         */
        public final long minimum;

        public LongRule(long defaultValue, long minimum) {
            super(3, defaultValue);
            this.minimum = minimum;
        }
    }
}
