/*
 * Loads the mod's numeric settings from a text file in the loader's config directory into the
 * public static fields, and writes the default text first when the file is absent. The text is
 * stripped of blank lines and parsed into a name-to-float map. Each field is then read from the
 * map and clamped to its own range. A missing key makes the file get deleted.
 */
package net.welsano.rapid_fire_enchantment.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import net.welsano.rapid_fire_enchantment.RapidFireEnchantmentInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.apache.commons.io.IOUtils;

public class ModConfig {

    /**
     * These fields hold 0 until registerModConfigs runs. They are set in order, so a failure
     * partway through leaves the later ones unchanged.
     */
    public static int MAX_LEVEL;
    public static float SPEED_DECREASE_PER_LEVEL;
    public static float PULL_TIME_INCREASE_PER_LEVEL;
    public static int MAGAZINE_INCREASE_PER_LEVEL;

    private static final String defaultConfig = "# Rapid Fire Enchantment Mod's config\n"
            + "# -----------------------------------\n"
            + "# if name of the variable is wrong, the config will be deleted\n"
            + "# restart the game to regenerate the config\n"
            + " \n"
            + "# maximum level of enchantment (integer), default = 1\n"
            + "MAX_LEVEL = 1\n"
            + " \n"
            + "# arrow speed decrease per level (float), default = 0.75\n"
            + "# should be <= 1\n"
            + "# arrow speed decreases exponentially according to the formula:\n"
            + "# arrow speed = default arrow speed * (SPEED_DECREASE_PER_LEVEL ^ enchantment level)\n"
            + "# if SPEED_DECREASE_PER_LEVEL is 0.0, then arrow speed keeps the default minecraft value\n"
            + "SPEED_DECREASE_PER_LEVEL = 0.75\n"
            + " \n"
            + "# pull time increase per level (float), default = 3.0\n"
            + "# should be >= 1\n"
            + "# pull time increases exponentially, according to the formula:\n"
            + "# pull time = default pull time * (PULL_TIME_INCREASE_PER_LEVEL ^ enchantment level)\n"
            + "PULL_TIME_INCREASE_PER_LEVEL = 3.0\n"
            + " \n"
            + "# how many arrows each level of enchantment adds to the magazine (integer), default = 9\n"
            + "MAGAZINE_INCREASE_PER_LEVEL = 9\n"
            + " ";

    public static void registerModConfigs() {
        RapidFireEnchantmentInitializer.LOGGER.info("Registering config");

        String filename = "rapid_fire_enchantment_config.txt";
        Path path = FabricLoader.getInstance().getConfigDir();
        path = path.resolve(filename);

        String config = getOrCreateConfig(path);
        // drop blank lines and the trailing line break
        config = config.replaceAll("(?m)^\\s*\\r?\\n|\\r?\\n\\s*(?!.*\\r?\\n)","");

        // Blank lines had to go first, because getKeyValuePairs calls charAt(0) on every line and
        // an empty line would throw.
        String[] lines = config.split("\\r?\\n");

        HashMap<String, Float> dictionary = getKeyValuePairs(lines);


        try {
            // A missing key makes get return null, and unboxing it throws into the catch below.
            // The float is truncated, so 2.9 gives level 2, which is then limited to 1 through
            // 255.
            MAX_LEVEL = clamp((int) (float) dictionary.get("MAX_LEVEL"), 1, 255);
            RapidFireEnchantmentInitializer.LOGGER.info(String.valueOf(MAX_LEVEL));

            SPEED_DECREASE_PER_LEVEL = clamp(dictionary.get("SPEED_DECREASE_PER_LEVEL"), 0.0f, 1.0f);
            RapidFireEnchantmentInitializer.LOGGER.info(String.valueOf(SPEED_DECREASE_PER_LEVEL));

            PULL_TIME_INCREASE_PER_LEVEL = clamp(dictionary.get("PULL_TIME_INCREASE_PER_LEVEL"), 1.0f, 1000000.0f);
            RapidFireEnchantmentInitializer.LOGGER.info(String.valueOf(PULL_TIME_INCREASE_PER_LEVEL));

            MAGAZINE_INCREASE_PER_LEVEL = clamp((int) (float) dictionary.get("MAGAZINE_INCREASE_PER_LEVEL"), 1, 1000000);
            RapidFireEnchantmentInitializer.LOGGER.info(String.valueOf(MAGAZINE_INCREASE_PER_LEVEL));
        } catch (Exception e) {
            // Any failure, such as a misnamed key, removes the file, and tryToCreateConfig writes
            // the default again on the next start.
            deleteConfig(path);
        }
    }

    static HashMap<String, Float> getKeyValuePairs(String[] lines) {
        HashMap<String, Float> result = new HashMap<>();

        for (String s : lines) {
            // All whitespace is removed, so "MAX_LEVEL = 3" becomes "MAX_LEVEL=3" and splits into
            // the name and "3".
            String line = s.replaceAll("\\s", "");

            if (line.charAt(0) != '#') {
                String[] split = line.split("=");

                float value;
                try {
                    // A missing or unparsable value, as in "MAX_LEVEL=", is logged and stored as
                    // 0. The later clamps raise that 0 to 1 for every key except
                    // SPEED_DECREASE_PER_LEVEL.
                    value = clamp(Float.parseFloat(split[1]), 0.0f, 1000000.0f);
                } catch (Exception e) {
                    value = 0;
                    RapidFireEnchantmentInitializer.LOGGER.info("Exception while parsing config value " + split[0] + ": " + e);
                }
                // A repeated key overwrites its earlier value.
                result.put(split[0], value);
            }
        }

        return result;
    }

    static void deleteConfig(Path path) {
        try {
            // Any error from the delete, such as the file being gone already, is swallowed.
            Files.delete(path);
            RapidFireEnchantmentInitializer.LOGGER.info("Config file was deleted");
        } catch (Exception e){

        }
    }

    static void tryToCreateConfig(Path path){
        try {
            // createFile throws an IOException when the file already exists, so an existing config
            // is never overwritten.
            Path created = Files.createFile(path);
            Files.writeString(created, defaultConfig);
            RapidFireEnchantmentInitializer.LOGGER.info("Config file was created");
        } catch (IOException e) {

        }
    }

    static String getOrCreateConfig(Path path){
        tryToCreateConfig(path);

        // A read failure escapes as a RuntimeException, outside the try in registerModConfigs.
        try (FileInputStream inputStream = new FileInputStream(path.toFile())) {
            return IOUtils.toString(inputStream, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * For example, clamp(300, 1, 255) returns 255 and clamp(-4, 1, 255) returns 1.
     */
    static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged.
     */
    static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
