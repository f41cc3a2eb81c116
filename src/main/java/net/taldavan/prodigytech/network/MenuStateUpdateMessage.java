/*
 * Carries one menu element's state across the network and records it in the receiver's open menu.
 * The codec writes the element type, the name, a flag, and then either a boolean or a text. Any
 * state that is not a Boolean goes as text, so an Integer 5 arrives as the String "5". The handler
 * stores the value in the menu's state map and, on the client, also passes it to the open screen.
 */
package net.taldavan.prodigytech.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;
import net.taldavan.prodigytech.init.ProdigyTechModScreens;

/**
 * A menu element's state, sent to the other side's open menu. The state is a text or a
 * true/false value.
 */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	/**
	 * Payload id under the "prodigy_tech" namespace; both sides must register the same one.
	 */
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("prodigy_tech", "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of(MenuStateUpdateMessage::write, MenuStateUpdateMessage::read);

	private static void write(RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		// The leading flag tells read which form follows; read must consume the fields in exactly
		// this order.
		if (message.elementState instanceof Boolean flag) {
			buffer.writeBoolean(true);
			buffer.writeBoolean(flag);
		} else {
			buffer.writeBoolean(false);
			buffer.writeUtf(String.valueOf(message.elementState));
		}
	}

	private static MenuStateUpdateMessage read(RegistryFriendlyByteBuf buffer) {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		// The flag decides the type of the state: true gives a Boolean, false gives the written
		// text.
		Object elementState = buffer.readBoolean() ? (Object) buffer.readBoolean() : buffer.readUtf();
		return new MenuStateUpdateMessage(elementType, name, elementState);
	}

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	/**
	 * Stores the state in the receiving player's open menu and, on the client, hands it to the
	 * open screen.
	 */
	public static void handleData(MenuStateUpdateMessage message, IPayloadContext context) {
		// The work is queued so that the menu and the screen are touched on the game's main
		// thread, not on the network thread.
		context.enqueueWork(() -> {
			if (context.player().containerMenu instanceof ProdigyTechModMenus.MenuAccessor menu) {
				// The key is "type:name", so element type 0 named "mode" is stored under "0:mode";
				// a later message with the same key replaces the value.
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The client-side test comes first, so Minecraft.getInstance() is reached only on
				// the client.
				if (context.player().level().isClientSide() && Minecraft.getInstance().screen instanceof ProdigyTechModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}
}
