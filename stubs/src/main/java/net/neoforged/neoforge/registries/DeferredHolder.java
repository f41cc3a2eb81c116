// Stand-in for NeoForge 21.1: a registry entry that exists once its registry is filled.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only a Supplier here; NeoForge's also implements Holder.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceKey<R> key;
	private final ResourceKey<? extends Registry<R>> registryKey;

	protected DeferredHolder(ResourceKey<R> key, ResourceKey<? extends Registry<R>> registryKey) {
		this.key = key;
		this.registryKey = registryKey;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, id), registryKey);
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	public boolean isBound() {
		return BuiltInRegistries.byKey(registryKey).containsKey(getId());
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		if (!isBound())
			throw new NullPointerException("Trying to access unbound value: " + key);
		return (T) BuiltInRegistries.byKey(registryKey).get(getId());
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
