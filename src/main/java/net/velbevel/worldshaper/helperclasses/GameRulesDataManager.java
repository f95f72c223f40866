/*
 * Keeps the mod's per-world rule values in four typed arrays, writes them into NBT data in
 * method_75 and reads them back in fromNbt. getPersistentStateType hands out a factory that either
 * constructs a manager filled with registered defaults or decodes saved data. After loading, the
 * rest is repaired in order. Types that are absent get default arrays, and arrays shorter than the
 * registered count get defaults appended. Then reconnectReferences points WorldShaper's static
 * arrays at this instance's arrays, so code reading those statics sees the same values. setValue
 * changes one entry, sends a payload about it and calls method_80, as do construction and loading.
 */
package net.velbevel.worldshaper.helperclasses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.velbevel.worldshaper.WorldShaper;
import net.velbevel.worldshaper.customgamerulesystem.ModGameRules;
import net.velbevel.worldshaper.payloads.PayloadType;
import net.minecraft.class_18;
import net.minecraft.class_2479;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class GameRulesDataManager extends class_18 {
    public final class_3218 world;

    /**
     * Each array holds one rule type, and position n is the nth rule of that type met while
     * iterating WorldShaper.rules. Throughout the class, the ruleType codes 0 to 3 select the
     * boolean, integer, double and long arrays in that order.
     */
    public boolean[] booleanValues;
    public int[] integerValues;
    public double[] doubleValues;
    public long[] longValues;

    /**
     * The factory builds a fresh manager from defaults when there is no saved data, and otherwise
     * decodes the data through fromNbt. Both paths capture the given world.
     */
    public static class_8645<GameRulesDataManager> getPersistentStateType(class_3218 world) {
        return new class_8645<>(() -> new GameRulesDataManager(world),
                (nbt, registryLookup) -> GameRulesDataManager.fromNbt(world, nbt), class_4284.field_19212);
    }

    public GameRulesDataManager(class_3218 world) {
        this.world = world;
        // The arrays start null, so every type counts as absent and each array is filled with its
        // rules' defaults before method_80 is called.
        addMissingGameruleTypes(this);
        method_80();
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        if (booleanValues != null) {
            // Booleans are stored one byte each, 1 for true and 0 for false; fromNbt reads any
            // nonzero byte as true.
            byte[] booleanBytes = new byte[booleanValues.length];
            for (int i = 0; i < booleanValues.length; i++) {
                booleanBytes[i] = (byte) (booleanValues[i] ? 1 : 0);
            }
            nbt.method_10566("booleanValues", new class_2479(booleanBytes));
        }

        if (integerValues != null) {
            nbt.method_10539("integerValues", integerValues);
        }

        if (doubleValues != null) {
            // Each double becomes its own element of a list tag, in array order, and is read back
            // by position.
            class_2499 doubleList = new class_2499();
            for (double value : doubleValues) {
                doubleList.add(class_2489.method_23241(value));
            }
            nbt.method_10566("doubleValues", doubleList);
        }

        if (longValues != null) {
            nbt.method_10564("longValues", longValues);
        }
        return nbt;
    }

    private static GameRulesDataManager fromNbt(class_3218 world, class_2487 nbt) {
        // The constructor has already filled every array with defaults. The saved values below
        // replace booleanValues and doubleValues only when their tags exist, while integerValues
        // and longValues take whatever the getters return.
        GameRulesDataManager gameRulesDataManager = new GameRulesDataManager(world);

        class_2479 booleanArray = (class_2479) nbt.method_10580("booleanValues");
        if (booleanArray != null) {
            byte[] byteArray = booleanArray.method_10521();
            gameRulesDataManager.booleanValues = new boolean[byteArray.length];
            for (int i = 0; i < byteArray.length; i++) {
                gameRulesDataManager.booleanValues[i] = byteArray[i] != 0;
            }
        }

        gameRulesDataManager.integerValues = nbt.method_10561("integerValues");

        class_2499 doubleList = (class_2499) nbt.method_10580("doubleValues");
        if (doubleList != null) {
            gameRulesDataManager.doubleValues = new double[doubleList.size()];
            for (int i = 0; i < doubleList.size(); i++) {
                gameRulesDataManager.doubleValues[i] = doubleList.method_10611(i);
            }
        }

        gameRulesDataManager.longValues = nbt.method_10565("longValues");

        // The order matters here. Absent or empty types first get full default arrays, then
        // shorter saved arrays are extended. Only afterwards are WorldShaper's statics pointed at
        // the final arrays, because both earlier steps may swap in new array objects.
        addMissingGameruleTypes(gameRulesDataManager);
        addMissingGamerules(gameRulesDataManager);
        reconnectReferences(gameRulesDataManager);

        gameRulesDataManager.method_80();

        return gameRulesDataManager;
    }

    /**
     * Allocates arrays for absent types through getMissingGameruleTypes, then walks all registered
     * rules and writes each absent type's defaults at successive positions. Types that already
     * hold values are left untouched.
     */
    private static void addMissingGameruleTypes(GameRulesDataManager gameRulesDataManager) {
        boolean[] missingGameruleTypes = getMissingGameruleTypes(gameRulesDataManager);
        if (!areMissingTypes(missingGameruleTypes)) {
            return;
        }

        // There is one running position per type, so the third boolean rule met lands at
        // booleanValues[2] no matter how rules of other types interleave.
        int[] indexes = new int[4];

        for (Map.Entry<ModGameRules.Key, ModGameRules.Rule<?>> gamerule : WorldShaper.rules.entrySet()) {
            ModGameRules.Rule<?> rule = gamerule.getValue();
            switch (rule.ruleType) {
                case 0 -> {
                    if (missingGameruleTypes[0]) {
                        gameRulesDataManager.booleanValues[indexes[0]] = ((ModGameRules.BooleanRule) rule).getDefaultValue();
                        indexes[0]++;
                    }
                }
                case 1 -> {
                    if (missingGameruleTypes[1]) {
                        gameRulesDataManager.integerValues[indexes[1]] = ((ModGameRules.IntRule) rule).getDefaultValue();
                        indexes[1]++;
                    }
                }
                case 2 -> {
                    if (missingGameruleTypes[2]) {
                        gameRulesDataManager.doubleValues[indexes[2]] = ((ModGameRules.DoubleRule) rule).getDefaultValue();
                        indexes[2]++;
                    }
                }
                case 3 -> {
                    if (missingGameruleTypes[3]) {
                        gameRulesDataManager.longValues[indexes[3]] = ((ModGameRules.LongRule) rule).getDefaultValue();
                        indexes[3]++;
                    }
                }
            }
        }
    }

    private static boolean areMissingTypes(boolean[] missingGameruleTypes) {
        for (boolean value : missingGameruleTypes) {
            if (value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or zero-length array counts as absent and is replaced by a zero-filled array sized
     * from ModGameRules' count for that type. This replaces the field as a side effect, so any
     * earlier reference to the old array no longer matches it.
     */
    private static boolean[] getMissingGameruleTypes(GameRulesDataManager gameRulesDataManager) {
        boolean[] missingTypes = new boolean[4];

        if (gameRulesDataManager.booleanValues == null || gameRulesDataManager.booleanValues.length == 0) {
            gameRulesDataManager.booleanValues = new boolean[ModGameRules.countOfBooleanRules];
            missingTypes[0] = true;
        }
        if (gameRulesDataManager.integerValues == null || gameRulesDataManager.integerValues.length == 0) {
            gameRulesDataManager.integerValues = new int[ModGameRules.countOfIntegerRules];
            missingTypes[1] = true;
        }
        if (gameRulesDataManager.doubleValues == null || gameRulesDataManager.doubleValues.length == 0) {
            gameRulesDataManager.doubleValues = new double[ModGameRules.countOfDoubleRules];
            missingTypes[2] = true;
        }
        if (gameRulesDataManager.longValues == null || gameRulesDataManager.longValues.length == 0) {
            gameRulesDataManager.longValues = new long[ModGameRules.countOfLongRules];
            missingTypes[3] = true;
        }

        return missingTypes;
    }

    /**
     * Extends arrays that are shorter than the registered count and fills only the new tail with
     * defaults, keeping saved values in front. Example: a saved booleanValues of length 3 with 5
     * boolean rules is copied to length 5. The loop then counts boolean rules from -1, skips
     * positions 0 to 2, and writes the defaults of the fourth and fifth rules at 3 and 4.
     */
    private static void addMissingGamerules(GameRulesDataManager gameRulesDataManager) {
        List<Integer> missingGamerulesInDataTypes = getMissingGamerules(gameRulesDataManager);

        if (missingGamerulesInDataTypes.isEmpty()) {
            return;
        }

        int[] startIndex = new int[4];
        boolean[] isMissing = new boolean[4];

        for (int i : missingGamerulesInDataTypes) {
            switch (i) {
                case 0 -> {
                    startIndex[0] = gameRulesDataManager.booleanValues.length;
                    isMissing[0] = true;
                    gameRulesDataManager.booleanValues = Arrays.copyOf(gameRulesDataManager.booleanValues,
                            ModGameRules.countOfBooleanRules);
                }
                case 1 -> {
                    startIndex[1] = gameRulesDataManager.integerValues.length;
                    isMissing[1] = true;
                    gameRulesDataManager.integerValues = Arrays.copyOf(gameRulesDataManager.integerValues,
                            ModGameRules.countOfIntegerRules);
                }
                case 2 -> {
                    startIndex[2] = gameRulesDataManager.doubleValues.length;
                    isMissing[2] = true;
                    gameRulesDataManager.doubleValues = Arrays.copyOf(gameRulesDataManager.doubleValues,
                            ModGameRules.countOfDoubleRules);
                }
                case 3 -> {
                    startIndex[3] = gameRulesDataManager.longValues.length;
                    isMissing[3] = true;
                    gameRulesDataManager.longValues = Arrays.copyOf(gameRulesDataManager.longValues,
                            ModGameRules.countOfLongRules);
                }
            }
        }

        // Starting at -1 lets the increment come before the check, so the first rule of a type is
        // compared as position 0.
        final int[] currentIndexes = new int[]{-1, -1, -1, -1};

        for (Map.Entry<ModGameRules.Key, ModGameRules.Rule<?>> gamerule : WorldShaper.rules.entrySet()) {
            ModGameRules.Rule<?> rule = gamerule.getValue();

            switch (rule.ruleType) {
                case 0 -> {
                    if (!isMissing[0]) {
                        continue;
                    }

                    ++currentIndexes[0];

                    if (currentIndexes[0] < startIndex[0]) {
                        continue;
                    }

                    gameRulesDataManager.booleanValues[currentIndexes[0]] = ((ModGameRules.BooleanRule) rule).getDefaultValue();
                }
                case 1 -> {
                    if (!isMissing[1]) {
                        continue;
                    }

                    ++currentIndexes[1];

                    if (currentIndexes[1] < startIndex[1]) {
                        continue;
                    }

                    gameRulesDataManager.integerValues[currentIndexes[1]] = ((ModGameRules.IntRule) rule).getDefaultValue();
                }
                case 2 -> {
                    if (!isMissing[2]) {
                        continue;
                    }

                    ++currentIndexes[2];

                    if (currentIndexes[2] < startIndex[2]) {
                        continue;
                    }

                    gameRulesDataManager.doubleValues[currentIndexes[2]] = ((ModGameRules.DoubleRule) rule).getDefaultValue();
                }
                case 3 -> {
                    if (!isMissing[3]) {
                        continue;
                    }

                    ++currentIndexes[3];

                    if (currentIndexes[3] < startIndex[3]) {
                        continue;
                    }

                    gameRulesDataManager.longValues[currentIndexes[3]] = ((ModGameRules.LongRule) rule).getDefaultValue();
                }
            }
        }

        gameRulesDataManager.method_80();
    }

    /**
     * Only shorter arrays are reported; an array longer than the current count is kept as saved.
     */
    private static List<Integer> getMissingGamerules(GameRulesDataManager gameRulesDataManager) {
        List<Integer> missingGamerulesInDataTypes = new ArrayList<>();

        if (gameRulesDataManager.booleanValues.length < ModGameRules.countOfBooleanRules) {
            missingGamerulesInDataTypes.add(0);
        }
        if (gameRulesDataManager.integerValues.length < ModGameRules.countOfIntegerRules) {
            missingGamerulesInDataTypes.add(1);
        }
        if (gameRulesDataManager.doubleValues.length < ModGameRules.countOfDoubleRules) {
            missingGamerulesInDataTypes.add(2);
        }
        if (gameRulesDataManager.longValues.length < ModGameRules.countOfLongRules) {
            missingGamerulesInDataTypes.add(3);
        }

        return missingGamerulesInDataTypes;
    }

    /**
     * dataType uses the same 0 to 3 codes as ruleType, and value must box the matching primitive
     * or the cast throws; index must lie inside that array. Each write also sends a payload naming
     * the type, index and value for serverWorld. An unknown dataType changes nothing and sends
     * nothing, but method_80 still runs.
     */
    public void setValue(int dataType, class_3218 serverWorld, int index, Object value) {
        switch (dataType) {
            case 0 -> {
                this.booleanValues[index] = (boolean) value;
                WorldShaper.sendIndexChangedPayload(PayloadType.BOOLEAN, serverWorld, index, value);
            }
            case 1 -> {
                this.integerValues[index] = (int) value;
                WorldShaper.sendIndexChangedPayload(PayloadType.INTEGER, serverWorld, index, value);
            }
            case 2 -> {
                this.doubleValues[index] = (double) value;
                WorldShaper.sendIndexChangedPayload(PayloadType.DOUBLE, serverWorld, index, value);
            }
            case 3 -> {
                this.longValues[index] = (long) value;
                WorldShaper.sendIndexChangedPayload(PayloadType.LONG, serverWorld, index, value);
            }
        }

        method_80();
    }

    /**
     * Only references are copied. Later element writes through setValue are therefore seen through
     * WorldShaper's arrays, but any later replacement of an array field needs another call here.
     */
    public static void reconnectReferences(GameRulesDataManager gameRulesDataManager) {
        WorldShaper.booleanValues = gameRulesDataManager.booleanValues;
        WorldShaper.integerValues = gameRulesDataManager.integerValues;
        WorldShaper.doubleValues = gameRulesDataManager.doubleValues;
        WorldShaper.longValues = gameRulesDataManager.longValues;
    }
}
