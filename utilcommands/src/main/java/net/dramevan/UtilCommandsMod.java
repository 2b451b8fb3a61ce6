/*
 * Mod entry point: onInitialize subscribes to Fabric's command registration event and, each time
 * it fires, adds the player, world and physics command trees to the dispatcher it is given.
 */
package net.dramevan;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.dramevan.commands.PhysicsCommands;
import net.dramevan.commands.PlayerCommands;
import net.dramevan.commands.WorldCommands;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UtilCommandsMod implements ModInitializer {
    public static final String MOD_ID = "utilcommands";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This method only subscribes; the three register calls run later, when the event fires, not
     * during initialization.
     */
    @Override
    public void onInitialize() {
        // Register commands
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Register player commands
            PlayerCommands.register(dispatcher);

            // Register world commands
            WorldCommands.register(dispatcher);

            // Register physics commands
            PhysicsCommands.register(dispatcher);
        });
    }
}
