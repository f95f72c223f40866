/*
 * Declares one public static Key for each custom game rule and fills them all in a static
 * initializer that runs once, when the JVM first initializes this class. Each assignment calls
 * ModGameRulesFactory.register with a rule name, a slash-separated category and a rule built by
 * createBooleanRule, createIntRule or createLongRule, then stores the returned Key. Code that
 * reads any of these fields triggers class initialization on its first read, so every registration
 * below runs before that read gets its value. The block logs once before it starts and once at the
 * end, with a total taken from the per-type counters in ModGameRules.
 */
package net.velbevel.worldshaper.customgamerulesystem;

/**
 * The fields are public and not final, so any code can reassign a Key after registration. The
 * headings group them by game object, but the static block decides the order of registration, not
 * the order of these declarations.
 */
public class ModGameRulesRegistry {
    // Bed
    public static ModGameRules.Key CAN_PLAYER_SLEEP_WITH_MONSTERS_NEARBY;

    // Blocks
    public static ModGameRules.Key CAN_DOORS_BE_OPENED_BY_PLAYERS;
    public static ModGameRules.Key CAN_DOORS_BE_CLOSED_BY_PLAYERS;
    /**
     * This field is declared under Blocks but assigned in the int section of the static block,
     * with the arguments 3 and 1.
     */
    public static ModGameRules.Key SUGAR_CANE_MAX_GROWTH_HEIGHT;
    public static ModGameRules.Key SUGAR_CANE_REQUIRES_WATER_TO_BE_PLANTED;
    /**
     * This field shares the category block/falling_blocks with the gravity rule below, and the
     * rule names keep the two apart.
     */
    public static ModGameRules.Key FALLING_BLOCKS_FALL_DELAY;
    public static ModGameRules.Key CAN_FARMLAND_BLOCK_GET_TRAMPLED;
    public static ModGameRules.Key CAN_COPPER_BLOCKS_OXIDIZE;
    public static ModGameRules.Key SHOULD_FALLING_BLOCK_EXPERIENCE_GRAVITY;
    /**
     * The radius rule and the water limit below are both registered under block/sponge, even
     * though only this field's name mentions the sponge.
     */
    public static ModGameRules.Key SPONGE_BLOCK_ABSORPTION_RADIUS;
    public static ModGameRules.Key WATER_ABSORPTION_LIMIT;
    public static ModGameRules.Key CRAFTER_CRAFTING_DELAY;

    // Buttons
    public static ModGameRules.Key WOODEN_BUTTON_PRESS_TIME;
    /**
     * Both button rules use the single category block/button, so here the rule name carries the
     * button type, not the category.
     */
    public static ModGameRules.Key STONE_BUTTON_PRESS_TIME;

    // Redstone Block
    public static ModGameRules.Key REDSTONE_BLOCK_OUTPUT_POWER;

    // Turtle Egg
    public static ModGameRules.Key SHOULD_TURTLE_EGG_BREAK_WHEN_STEPPED_ON;
    public static ModGameRules.Key SHOULD_TURTLE_EGG_BREAK_WHEN_FALLEN_ONTO;

    // Player
    public static ModGameRules.Key SHOULD_PLAYERS_GET_EXHAUSTED_FROM_JUMPING;
    public static ModGameRules.Key SHOULD_PLAYERS_GET_EXHAUSTED_FROM_SPRINTING;

    // Items
    public static ModGameRules.Key CAN_SHIELD_GET_DISABLED;
    /**
     * This field sits under the Items heading, but its rule is registered under the category
     * entity/item.
     */
    public static ModGameRules.Key ITEM_DESPAWN_COOLDOWN;

    // Entities
    // Allay
    public static ModGameRules.Key ALLAY_DUPLICATION_COOLDOWN;

    // Armadillo
    public static ModGameRules.Key ARMADILLO_SCUTE_SHEDDING_COOLDOWN;
    public static ModGameRules.Key CAN_ARMADILLO_GET_SCARED;

    // Blaze
    public static ModGameRules.Key SHOULD_BLAZE_TAKE_DAMAGE_FROM_WATER;

    // Bogged
    public static ModGameRules.Key SHOULD_BOGGED_FIRE_POISONOUS_ARROWS;
    public static ModGameRules.Key CAN_BOGGED_BE_SHEARED;

    // Elder Guardian
    public static ModGameRules.Key SHOULD_ELDER_GUARDIAN_GIVE_MINING_FATIGUE;

    // Goat
    public static ModGameRules.Key SHOULD_GOAT_RAM_INTO_ENTITIES;

    // Iron Golem
    public static ModGameRules.Key IRON_GOLEM_ATTACK_KNOCKBACK_MULTIPLIER;

    // Parrot
    public static ModGameRules.Key CAN_PARROTS_GET_POISONED;

    // Slime
    public static ModGameRules.Key SHOULD_SLIME_SPLIT_ON_DEATH;

    // Sniffer
    public static ModGameRules.Key SNIFFER_DIG_COOLDOWN;

    // Zombie
    public static ModGameRules.Key CAN_ZOMBIES_BREAK_DOORS;

    // Hoglin
    public static ModGameRules.Key SHOULD_HOGLINS_ZOMBIFY_IN_OVERWORLD;

    // Bee
    public static ModGameRules.Key SHOULD_BEE_DIE_AFTER_STING;
    public static ModGameRules.Key SHOULD_STINGER_DETACH_ON_STING;

    // Vex
    public static ModGameRules.Key CAN_VEXES_NO_CLIP_THROUGH_BLOCKS;

    // Enderman
    public static ModGameRules.Key SHOULD_ENDERMAN_TAKE_DAMAGE_FROM_WATER;
    public static ModGameRules.Key SHOULD_ENDERMAN_GET_ANGRY_WHEN_LOOKED_AT;

    // Mooshroom
    public static ModGameRules.Key SHOULD_MOOSHROOM_TRANSFORM_ON_STRUCK_BY_LIGHTNING;

    // Creeper
    public static ModGameRules.Key SHOULD_CREEPER_DIE_AFTER_EXPLODES;
    public static ModGameRules.Key CAN_CREEPER_BE_IGNITED_MANUALLY;
    public static ModGameRules.Key SHOULD_CREEPER_FLEE_FROM_OCELOTS;
    public static ModGameRules.Key SHOULD_CREEPER_FLEE_FROM_CATS;

    // Pig
    public static ModGameRules.Key SHOULD_PIG_TRANSFORM_ON_STRUCK_BY_LIGHTNING;

    // Warden
    public static ModGameRules.Key CAN_WARDEN_USE_SONIC_BOOM_ATTACK;

    // Shulker
    public static ModGameRules.Key CAN_SHULKERS_DUPLICATE;

    // World Event
    public static ModGameRules.Key DISABLE_ZOMBIE_SIEGES;

    // Fluids
    public static ModGameRules.Key CAN_WATER_SPREAD_INFINITELY;
    /**
     * This water rule and the lava rule below it register under fluid/water and fluid/lava.
     */
    public static ModGameRules.Key CAN_WATER_BE_PLACED_IN_THE_NETHER;
    public static ModGameRules.Key CAN_LAVA_SPREAD_INFINITELY;

    static {
        // This first statement reads LOGGER from ModGameRulesFactory, so that class is initialized
        // before any register call runs.
        ModGameRulesFactory.LOGGER.info("Registering gamerules.");
        // Boolean Rules
        CAN_PLAYER_SLEEP_WITH_MONSTERS_NEARBY = ModGameRulesFactory.register("canPlayerSleepWithMonstersNearby", "block/bed", ModGameRulesFactory.createBooleanRule(false));
        // The door rule names do not mention doors; only the category block/door tells them apart
        // from rules in other categories.
        CAN_DOORS_BE_OPENED_BY_PLAYERS = ModGameRulesFactory.register("canBeOpenedByPlayers", "block/door", ModGameRulesFactory.createBooleanRule(true));
        CAN_DOORS_BE_CLOSED_BY_PLAYERS = ModGameRulesFactory.register("canBeClosedByPlayers", "block/door", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_TURTLE_EGG_BREAK_WHEN_STEPPED_ON = ModGameRulesFactory.register("shouldBreakWhenSteppedOn", "block/turtle_egg", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_TURTLE_EGG_BREAK_WHEN_FALLEN_ONTO = ModGameRulesFactory.register("shouldBreakWhenFallenOnto", "block/turtle_egg", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_PLAYERS_GET_EXHAUSTED_FROM_JUMPING = ModGameRulesFactory.register("shouldGetExhaustedFromJumping", "entity/player", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_PLAYERS_GET_EXHAUSTED_FROM_SPRINTING = ModGameRulesFactory.register("shouldGetExhaustedFromSprinting", "entity/player", ModGameRulesFactory.createBooleanRule(true));
        CAN_ZOMBIES_BREAK_DOORS = ModGameRulesFactory.register("canBreakDoors", "entity/zombie", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_HOGLINS_ZOMBIFY_IN_OVERWORLD = ModGameRulesFactory.register("shouldZombifyInOverworld", "entity/hoglin", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_BEE_DIE_AFTER_STING = ModGameRulesFactory.register("shouldDieAfterSting","entity/bee", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_STINGER_DETACH_ON_STING = ModGameRulesFactory.register("shouldStingerDetachOnSting", "entity/bee", ModGameRulesFactory.createBooleanRule(true));
        CAN_ARMADILLO_GET_SCARED = ModGameRulesFactory.register("canGetScared", "entity/armadillo", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_BLAZE_TAKE_DAMAGE_FROM_WATER = ModGameRulesFactory.register("shouldTakeDamageFromWater", "entity/blaze", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_BOGGED_FIRE_POISONOUS_ARROWS = ModGameRulesFactory.register("shouldFirePoisonousArrows", "entity/bogged", ModGameRulesFactory.createBooleanRule(true));
        CAN_BOGGED_BE_SHEARED = ModGameRulesFactory.register("canBeSheared", "entity/bogged", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_CREEPER_FLEE_FROM_OCELOTS = ModGameRulesFactory.register("shouldFleeFromOcelots", "entity/creeper", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_CREEPER_FLEE_FROM_CATS = ModGameRulesFactory.register("shouldFleeFromCats", "entity/creeper", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_ELDER_GUARDIAN_GIVE_MINING_FATIGUE = ModGameRulesFactory.register("shouldGiveMiningFatigue", "entity/elder_guardian", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_GOAT_RAM_INTO_ENTITIES = ModGameRulesFactory.register("shouldRamIntoEntities", "entity/goat", ModGameRulesFactory.createBooleanRule(true));
        CAN_PARROTS_GET_POISONED = ModGameRulesFactory.register("canGetPoisoned", "entity/parrot", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_SLIME_SPLIT_ON_DEATH = ModGameRulesFactory.register("shouldSplitOnDeath", "entity/slime", ModGameRulesFactory.createBooleanRule(true));
        CAN_VEXES_NO_CLIP_THROUGH_BLOCKS = ModGameRulesFactory.register("canNoClipThroughBlocks", "entity/vex", ModGameRulesFactory.createBooleanRule(true));
        // The name shouldTakeDamageFromWater is also registered for entity/blaze, so only the
        // category differs between those two registrations.
        SHOULD_ENDERMAN_TAKE_DAMAGE_FROM_WATER = ModGameRulesFactory.register("shouldTakeDamageFromWater", "entity/enderman", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_MOOSHROOM_TRANSFORM_ON_STRUCK_BY_LIGHTNING = ModGameRulesFactory.register("shouldTransformOnStruckByLightning", "entity/mooshroom", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_CREEPER_DIE_AFTER_EXPLODES = ModGameRulesFactory.register("shouldDieAfterExplodes", "entity/creeper", ModGameRulesFactory.createBooleanRule(true));
        CAN_CREEPER_BE_IGNITED_MANUALLY = ModGameRulesFactory.register("canBeIgnitedManually", "entity/creeper", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_ENDERMAN_GET_ANGRY_WHEN_LOOKED_AT = ModGameRulesFactory.register("shouldGetAngryWhenLookedAt", "entity/enderman", ModGameRulesFactory.createBooleanRule(true));
        // This rule reuses the mooshroom rule's name, shouldTransformOnStruckByLightning, under
        // entity/pig, so the name and category together tell them apart.
        SHOULD_PIG_TRANSFORM_ON_STRUCK_BY_LIGHTNING = ModGameRulesFactory.register("shouldTransformOnStruckByLightning", "entity/pig", ModGameRulesFactory.createBooleanRule(true));
        CAN_SHULKERS_DUPLICATE = ModGameRulesFactory.register("canDuplicate","entity/shulker", ModGameRulesFactory.createBooleanRule(true));
        CAN_FARMLAND_BLOCK_GET_TRAMPLED = ModGameRulesFactory.register("canGetTrampled", "block/farmland", ModGameRulesFactory.createBooleanRule(true));
        CAN_COPPER_BLOCKS_OXIDIZE = ModGameRulesFactory.register("canOxidize", "block/copper_blocks", ModGameRulesFactory.createBooleanRule(true));
        // The registered name doSonicBoom does not follow the field name, so a search by field
        // name will not find the rule's text key.
        CAN_WARDEN_USE_SONIC_BOOM_ATTACK = ModGameRulesFactory.register("doSonicBoom", "entity/warden", ModGameRulesFactory.createBooleanRule(true));
        CAN_WATER_SPREAD_INFINITELY = ModGameRulesFactory.register("canSpreadInfinitely", "fluid/water", ModGameRulesFactory.createBooleanRule(false));
        // This rule is worded as a disabling switch, so it is created with false, unlike the can
        // and should rules around it.
        DISABLE_ZOMBIE_SIEGES = ModGameRulesFactory.register("disableZombieSieges", "world/event", ModGameRulesFactory.createBooleanRule(false));
        CAN_WATER_BE_PLACED_IN_THE_NETHER = ModGameRulesFactory.register("canWaterBePlacedInTheNether", "fluid/water", ModGameRulesFactory.createBooleanRule(false));
        // The name canSpreadInfinitely is registered a second time here, under fluid/lava instead
        // of fluid/water.
        CAN_LAVA_SPREAD_INFINITELY = ModGameRulesFactory.register("canSpreadInfinitely", "fluid/lava", ModGameRulesFactory.createBooleanRule(false));
        SUGAR_CANE_REQUIRES_WATER_TO_BE_PLANTED = ModGameRulesFactory.register("requiresWaterToBePlanted", "block/sugar_cane", ModGameRulesFactory.createBooleanRule(true));
        SHOULD_FALLING_BLOCK_EXPERIENCE_GRAVITY = ModGameRulesFactory.register("shouldExperienceGravity", "block/falling_blocks", ModGameRulesFactory.createBooleanRule(true));
        CAN_SHIELD_GET_DISABLED = ModGameRulesFactory.register("canGetDisabled", "item/shield", ModGameRulesFactory.createBooleanRule(true));

        // Int Rules
        WOODEN_BUTTON_PRESS_TIME = ModGameRulesFactory.register("woodenButtonPressTime", "block/button", ModGameRulesFactory.createIntRule(30, 0));
        STONE_BUTTON_PRESS_TIME = ModGameRulesFactory.register("stoneButtonPressTime", "block/button", ModGameRulesFactory.createIntRule(20, 0));
        // This is the only int rule given a third argument, and its numbers are 15, 0 and 15.
        REDSTONE_BLOCK_OUTPUT_POWER = ModGameRulesFactory.register("outputPower", "block/redstone_block", ModGameRulesFactory.createIntRule(15, 0, 15));
        SNIFFER_DIG_COOLDOWN = ModGameRulesFactory.register("digCooldown", "entity/sniffer", ModGameRulesFactory.createIntRule(9600, 0));
        // This call's second argument is 1, while the other int rules pass 0, or -1 for the
        // armadillo rule.
        SUGAR_CANE_MAX_GROWTH_HEIGHT = ModGameRulesFactory.register("maxGrowthHeight","block/sugar_cane", ModGameRulesFactory.createIntRule(3, 1));
        FALLING_BLOCKS_FALL_DELAY = ModGameRulesFactory.register("fallDelay", "block/falling_blocks", ModGameRulesFactory.createIntRule(2, 0));
        IRON_GOLEM_ATTACK_KNOCKBACK_MULTIPLIER = ModGameRulesFactory.register("attackKnockbackMultiplier", "entity/iron_golem", ModGameRulesFactory.createIntRule(1, 0));
        SPONGE_BLOCK_ABSORPTION_RADIUS = ModGameRulesFactory.register("absorptionRadius", "block/sponge", ModGameRulesFactory.createIntRule(6, 0));
        WATER_ABSORPTION_LIMIT = ModGameRulesFactory.register("waterAbsorptionLimit", "block/sponge", ModGameRulesFactory.createIntRule(65, 0));
        CRAFTER_CRAFTING_DELAY = ModGameRulesFactory.register("craftingDelay", "block/crafter", ModGameRulesFactory.createIntRule(4, 0));
        // This is the only rule built with negative numbers, and both of its arguments are -1.
        ARMADILLO_SCUTE_SHEDDING_COOLDOWN = ModGameRulesFactory.register("scuteSheddingCooldown", "entity/armadillo", ModGameRulesFactory.createIntRule(-1, -1));

        // Long Rules
        ALLAY_DUPLICATION_COOLDOWN = ModGameRulesFactory.register("duplicationCooldown", "entity/allay", ModGameRulesFactory.createLongRule(6000L, 0L));
        ITEM_DESPAWN_COOLDOWN = ModGameRulesFactory.register("despawnCooldown","entity/item", ModGameRulesFactory.createLongRule(6000L, 0L));

        // Success Message
        ModGameRulesFactory.LOGGER.info(String.format("Successfully registered all %d gamerules.", ModGameRules.countOfBooleanRules + ModGameRules.countOfIntegerRules + ModGameRules.countOfDoubleRules + ModGameRules.countOfLongRules));
    }
}
