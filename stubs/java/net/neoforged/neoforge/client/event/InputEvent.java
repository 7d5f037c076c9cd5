// Stand-in for NeoForge's InputEvent: keyboard input, on the game bus.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
    /** A key press; the mod reads its key mappings' clicks, not the event's key. */
    public static class Key extends InputEvent {
    }
}
