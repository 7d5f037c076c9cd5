// Stand-in for NeoForge's DeferredHolder: a registry entry, readable once
// registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final Registry<R> registry;
    private final ResourceLocation id;

    protected DeferredHolder(Registry<R> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        R value = registry.get(id);
        // Throws IllegalStateException here, where NeoForge's holder throws NullPointerException
        // for an unbound entry.
        if (value == null) throw new IllegalStateException("Registry entry not present: " + id);
        return (T) value;
    }

    @Override
    public R value() {
        return get();
    }
}
