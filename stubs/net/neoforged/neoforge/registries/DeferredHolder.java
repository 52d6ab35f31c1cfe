// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation key;
    private R value;

    protected DeferredHolder(ResourceLocation key) { this.key = key; }
    public ResourceLocation getId() { return key; }
    void bind(R value) { this.value = value; }
    @SuppressWarnings("unchecked")
    public T get() { return (T) Objects.requireNonNull(value); }
}
