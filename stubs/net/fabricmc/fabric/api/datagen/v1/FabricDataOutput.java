package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

/** Stand-in for Fabric API's FabricDataOutput: the folder that a datagen run writes into. */
public record FabricDataOutput(Path path) {
}
