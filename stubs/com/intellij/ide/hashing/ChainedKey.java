/*
 * Stand-in for the outside class that the text classes take their keys from. It is written from
 * their calls alone: a small deterministic mix of its numbers. It decodes nothing and reproduces
 * no key of anyone's.
 */
package com.intellij.ide.hashing;

public final class ChainedKey {

	private final long seed;

	private ChainedKey(long seed) {
		this.seed = seed;
	}

	public static ChainedKey create(long first, long second, Object link) {
		return new ChainedKey(first * 31 + second + (link == null ? 0 : link.hashCode()));
	}

	public long advance(long step) {
		long mixed = (seed ^ step) * 0x9E3779B97F4A7C15L;
		return mixed ^ (mixed >>> 29);
	}
}
