// Stand-in for Mojang's codec library: a two-way conversion between a value and JSON.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public interface Codec<A> {
	Codec<Double> DOUBLE = primitive("a number", JsonPrimitive::isNumber, JsonPrimitive::getAsDouble, JsonPrimitive::new);
	Codec<Float> FLOAT = primitive("a number", JsonPrimitive::isNumber, JsonPrimitive::getAsFloat, JsonPrimitive::new);
	Codec<Integer> INT = primitive("a number", JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new);
	Codec<Long> LONG = primitive("a number", JsonPrimitive::isNumber, JsonPrimitive::getAsLong, JsonPrimitive::new);
	Codec<Boolean> BOOL = primitive("a boolean", JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new);
	Codec<String> STRING = primitive("a string", JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new);

	DataResult<A> parse(JsonElement json);

	DataResult<JsonElement> encodeStart(A value);

	static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, DataResult<JsonElement>> encoder) {
		return new Codec<>() {
			@Override
			public DataResult<A> parse(JsonElement json) {
				return decoder.apply(json);
			}

			@Override
			public DataResult<JsonElement> encodeStart(A value) {
				return encoder.apply(value);
			}
		};
	}

	private static <A> Codec<A> primitive(String what, Predicate<JsonPrimitive> test, Function<JsonPrimitive, A> read, Function<A, JsonPrimitive> write) {
		return of(json -> json != null && json.isJsonPrimitive() && test.test(json.getAsJsonPrimitive())
				? DataResult.success(read.apply(json.getAsJsonPrimitive()))
				: DataResult.error(() -> "Not " + what + ": " + json), value -> DataResult.success(write.apply(value)));
	}

	private DataResult<A> parseField(String name, JsonElement json) {
		DataResult<A> result = parse(json);
		return result.isSuccess() ? result : DataResult.error(() -> name + ": " + result.error().get());
	}

	private DataResult<JsonObject> encodeField(String name, A value, JsonObject into) {
		return encodeStart(value).map(json -> {
			into.add(name, json);
			return into;
		});
	}

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			@Override
			public DataResult<A> decode(JsonObject input) {
				JsonElement json = input.get(name);
				return json == null ? DataResult.error(() -> "No key " + name) : parseField(name, json);
			}

			@Override
			public DataResult<JsonObject> encode(A value, JsonObject into) {
				return encodeField(name, value, into);
			}
		};
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>() {
			@Override
			public DataResult<Optional<A>> decode(JsonObject input) {
				JsonElement json = input.get(name);
				return json == null ? DataResult.success(Optional.empty()) : parseField(name, json).map(Optional::of);
			}

			@Override
			public DataResult<JsonObject> encode(Optional<A> value, JsonObject into) {
				return value.isPresent() ? encodeField(name, value.get(), into) : DataResult.success(into);
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue),
				value -> Objects.equals(value, defaultValue) ? Optional.empty() : Optional.of(value));
	}

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return of(json -> parse(json).map(to), value -> encodeStart(from.apply(value)));
	}

	default <B> Codec<B> flatXmap(Function<? super A, DataResult<B>> to, Function<? super B, DataResult<A>> from) {
		return of(json -> parse(json).flatMap(to), value -> from.apply(value).flatMap(this::encodeStart));
	}

	default Codec<List<A>> listOf() {
		return of(json -> {
			if (json == null || !json.isJsonArray())
				return DataResult.error(() -> "Not a list: " + json);
			List<A> values = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray()) {
				DataResult<A> result = parse(element);
				if (!result.isSuccess())
					return DataResult.error(() -> "[" + values.size() + "]: " + result.error().get());
				values.add(result.getOrThrow());
			}
			return DataResult.success(values);
		}, values -> {
			JsonArray array = new JsonArray();
			for (A value : values) {
				DataResult<JsonElement> result = encodeStart(value);
				if (!result.isSuccess())
					return result;
				array.add(result.getOrThrow());
			}
			return DataResult.success(array);
		});
	}
}
