// Stand-in for Minecraft 1.21.1: the network codec combinators.
package net.minecraft.network.codec;

import java.util.Optional;

import net.minecraft.network.FriendlyByteBuf;

public final class ByteBufCodecs {
	private ByteBufCodecs() {
	}

	public static <B extends FriendlyByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) {
		return StreamCodec.of((buffer, value) -> {
			buffer.writeBoolean(value.isPresent());
			value.ifPresent(v -> codec.encode(buffer, v));
		}, buffer -> buffer.readBoolean() ? Optional.of(codec.decode(buffer)) : Optional.empty());
	}
}
