package net.taldavan.prodigytech.procedures;

import java.util.ArrayList;

import net.minecraft.core.Direction;

public class DirectionUtilProcedure {
    // Returns every direction except the given one
    public static ArrayList execute(Direction facing) {
		// A null facing gives an empty list, not all six directions.
		if(facing == null)
			return new ArrayList();
		ArrayList directions = new ArrayList();
		for(Direction direction : Direction.values()) {
			directions.add(direction);
		}
		// indexOf yields an int, so this removes by index. The result keeps the other five in
		// Direction.values() order.
		directions.remove((directions.indexOf(facing)));
		return directions;
	}
}
