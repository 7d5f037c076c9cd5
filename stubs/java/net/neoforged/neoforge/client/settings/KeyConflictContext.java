// Stand-in for NeoForge's KeyConflictContext: where a key mapping is active.
// The console has no screens that would turn a mapping off.
package net.neoforged.neoforge.client.settings;

public enum KeyConflictContext {
    IN_GAME
}
