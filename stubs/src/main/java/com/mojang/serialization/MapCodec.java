// Stand-in for Mojang's codec library: a codec for fields inside a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {
	public abstract DataResult<A> decode(JsonObject input);

	public abstract DataResult<JsonObject> encode(A value, JsonObject into);

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public Codec<A> codec() {
		return Codec.of(json -> json != null && json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error(() -> "Not a JSON object: " + json),
				value -> encode(value, new JsonObject()).map(object -> object));
	}

	public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			@Override
			public DataResult<B> decode(JsonObject input) {
				return self.decode(input).map(to);
			}

			@Override
			public DataResult<JsonObject> encode(B value, JsonObject into) {
				return self.encode(from.apply(value), into);
			}
		};
	}
}
