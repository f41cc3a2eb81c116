// Stand-in for Mojang's codec library: reads a value from JSON.
package com.mojang.serialization;

import java.util.Optional;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
	Codec<Double> DOUBLE = json -> json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber() ? DataResult.success(json.getAsDouble()) : DataResult.error(() -> "Not a number: " + json);

	DataResult<A> parse(JsonElement json);

	/** A required field: a missing key is an error. */
	default MapCodec<A> fieldOf(String name) {
		return input -> input.has(name) ? parseField(name, input.get(name)) : DataResult.error(() -> "No key " + name);
	}

	/** A field that may be left out; present, it must be valid. */
	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return input -> input.has(name) ? parseField(name, input.get(name)).map(Optional::of) : DataResult.success(Optional.empty());
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return input -> optionalFieldOf(name).decode(input).map(value -> value.orElse(defaultValue));
	}

	private DataResult<A> parseField(String name, JsonElement json) {
		DataResult<A> result = parse(json);
		return result.isSuccess() ? result : DataResult.error(() -> name + ": " + result.error().orElse(""));
	}
}
