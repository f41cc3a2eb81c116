// Stand-in for Minecraft 1.21.1: the client's copy of the level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}
}
