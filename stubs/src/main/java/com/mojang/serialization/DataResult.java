// Stand-in for Mojang's codec library: the result of a decode, a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
	private final R value;
	private final Supplier<String> message;

	private DataResult(R value, Supplier<String> message) {
		this.value = value;
		this.message = message;
	}

	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message);
	}

	public Optional<R> result() {
		return isSuccess() ? Optional.ofNullable(value) : Optional.empty();
	}

	/**
	 * Gives the message text itself, where the library's error() gives an Error object that holds
	 * the message.
	 */
	public Optional<String> error() {
		return isSuccess() ? Optional.empty() : Optional.of(message.get());
	}

	public boolean isSuccess() {
		return message == null;
	}

	public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
		return isSuccess() ? success(function.apply(value)) : error(message);
	}
}
