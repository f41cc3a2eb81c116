// Stand-in for NeoForge's loader and the game: boots the mod as NeoForge would, and does the player's actions.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.mojang.serialization.DataResult;
import io.netty.buffer.Unpooled;
import mezz.jei.api.JeiPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	private static final List<String> LOG = new ArrayList<>();
	private static final String[] STAND_IN_PACKAGES = {"net.minecraft.", "net.neoforged.", "mezz.", "com.mojang.", "standin."};
	private static boolean booted;
	private static boolean shiftDown;
	private static ModContainer container;
	private static ServerLevel serverLevel;
	private static ClientLevel clientLevel;
	private static ServerPlayer serverPlayer;
	private static Player clientPlayer;

	/** Boots the mod and prints what loaded. */
	public static void main(String[] args) {
		boot();
		System.out.println("Loaded mod " + container.getModId());
		for (Registry<?> registry : BuiltInRegistries.all()) {
			long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(container.getModId())).count();
			if (count > 0)
				System.out.println("  " + registry.key().location() + ": " + count + " entries");
		}
		Map<String, Integer> recipes = new TreeMap<>();
		serverLevel.getRecipeManager().getRecipes().forEach(holder -> recipes.merge(BuiltInRegistries.RECIPE_TYPE.getKey(holder.value().getType()).toString(), 1, Integer::sum));
		recipes.forEach((type, count) -> System.out.println("  recipes " + type + ": " + count));
		JeiRuntime jei = JeiRuntime.get();
		jei.categories().forEach(category -> System.out.println("  JEI " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\": " + jei.recipes(category.getRecipeType()).size() + " recipes"));
	}

	/** Does NeoForge's part up to a joined world, once per JVM. */
	public static synchronized void boot() {
		if (booted)
			return;
		booted = true;
		// The event bus logs through log4j's API; its simple logger stands in for the game's log4j.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		try {
			for (String vanilla : new String[] {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents", "net.minecraft.core.particles.ParticleTypes", "net.minecraft.world.item.CreativeModeTabs"})
				Class.forName(vanilla);
			URL modsToml = Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
			String modId;
			try (InputStream in = modsToml.openStream()) {
				List<Config> mods = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).get("mods");
				modId = mods.get(0).get("modId");
			}
			List<Class<?>> classes = scanClasses(modsToml);
			IEventBus modBus = BusBuilder.builder().build();
			container = new ModContainer(modId, modBus);
			ModList.get().add(container);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					construct(type, modBus);
			}
			for (Class<?> type : classes) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && List.of(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
			postWithWork(modBus, new FMLConstructModEvent());
			// RegisterEvent goes only to these seven registries; NeoForge posts one for every
			// registry, so entries for any other registry are never added here.
			for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU, BuiltInRegistries.RECIPE_TYPE, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.CREATIVE_MODE_TAB))
				modBus.post(new RegisterEvent(registry));
			container.getConfigs().forEach((file, spec) -> spec.load(Path.of("config", file)));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new RegisterPayloadHandlersEvent());
			postWithWork(modBus, new FMLCommonSetupEvent());
			postWithWork(modBus, new FMLClientSetupEvent());
			modBus.post(new RegisterMenuScreensEvent());
			for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
				ResourceKey<CreativeModeTab> key = ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, tab.generateItems(new CreativeModeTab.ItemDisplayParameters()));
				modBus.post(event);
				tab.setDisplayItems(event.getEntries());
			}
			clientLevel = new ClientLevel();
			serverLevel = new ServerLevel(clientLevel);
			serverPlayer = new ServerPlayer(serverLevel);
			clientPlayer = new Player(clientLevel);
			Minecraft.getInstance().level = clientLevel;
			Minecraft.getInstance().player = clientPlayer;
			loadData();
			JeiRuntime.load(classes.stream().filter(type -> type.isAnnotationPresent(JeiPlugin.class)).toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void construct(Class<?> type, IEventBus modBus) throws ReflectiveOperationException {
		// Takes the first public constructor and hands the container to every parameter that is
		// not an IEventBus, a Dist parameter included; FML injects the Dist there and rejects a
		// class with more than one public constructor.
		Constructor<?> constructor = type.getConstructors()[0];
		Object[] args = new Object[constructor.getParameterCount()];
		for (int i = 0; i < args.length; i++)
			args[i] = constructor.getParameterTypes()[i] == IEventBus.class ? modBus : container;
		constructor.newInstance(args);
	}

	private static void postWithWork(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runEnqueuedWork();
	}

	/** Lang, tags (the values of a tag from every data pack added up), then recipes through their serializers' codecs, then the client's copy through their stream codecs. */
	private static void loadData() throws IOException {
		Gson gson = new Gson();
		walk("assets", (path, text) -> {
			if (path.endsWith("/lang/en_us.json"))
				Language.load(gson.fromJson(text, new TypeToken<Map<String, String>>() {
				}.getType()));
		});
		Map<String, JsonObject> tagFiles = new HashMap<>();
		Map<ResourceLocation, JsonObject> recipeFiles = new LinkedHashMap<>();
		walk("data", (path, text) -> {
			String[] parts = path.split("/", 4);
			if (parts.length == 4 && path.endsWith(".json")) {
				JsonObject json = JsonParser.parseString(text).getAsJsonObject();
				String name = parts[3].substring(0, parts[3].length() - 5);
				if (parts[2].equals("recipe"))
					recipeFiles.put(ResourceLocation.fromNamespaceAndPath(parts[1], name), json);
				else if (parts[2].equals("tags"))
					tagFiles.merge(name.substring(0, name.indexOf('/')) + "|" + parts[1] + ":" + name.substring(name.indexOf('/') + 1), json, (earlier, later) -> {
						earlier.getAsJsonArray("values").addAll(later.getAsJsonArray("values"));
						return earlier;
					});
			}
		});
		bindTags(BuiltInRegistries.ITEM, "item", tagFiles);
		bindTags(BuiltInRegistries.BLOCK, "block", tagFiles);
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		recipeFiles.forEach((id, json) -> {
			RecipeSerializer<?> serializer = json.has("type") ? BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString())) : null;
			if (serializer == null) {
				log("Parsing error loading recipe " + id + ": unknown type " + json.get("type"));
				return;
			}
			// Parsed with the plain codec, so neoforge:conditions is not evaluated and a recipe
			// whose conditions fail still loads, unlike NeoForge.
			DataResult<? extends Recipe<?>> result = serializer.codec().codec().parse(json);
			result.result().ifPresentOrElse(recipe -> recipes.add(new RecipeHolder<>(id, recipe)), () -> log("Parsing error loading recipe " + id + ": " + result.error().orElse("")));
		});
		serverLevel.getRecipeManager().replaceRecipes(recipes);
		clientLevel.getRecipeManager().replaceRecipes(recipes.stream().<RecipeHolder<?>>map(Host::sendToClient).toList());
	}

	private static <T extends Recipe<?>> RecipeHolder<T> sendToClient(RecipeHolder<T> holder) {
		@SuppressWarnings("unchecked")
		RecipeSerializer<T> serializer = (RecipeSerializer<T>) holder.value().getSerializer();
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		serializer.streamCodec().encode(buffer, holder.value());
		return new RecipeHolder<>(holder.id(), serializer.streamCodec().decode(buffer));
	}

	private static <T> void bindTags(Registry<T> registry, String folder, Map<String, JsonObject> tagFiles) {
		Map<ResourceLocation, Set<T>> resolved = new HashMap<>();
		tagFiles.keySet().stream().filter(key -> key.startsWith(folder + "|")).forEach(key -> resolveTag(registry, ResourceLocation.parse(key.substring(folder.length() + 1)), folder, tagFiles, resolved));
		resolved.forEach((id, values) -> registry.bindTag(TagKey.create(registry.key(), id), values));
	}

	private static <T> Set<T> resolveTag(Registry<T> registry, ResourceLocation id, String folder, Map<String, JsonObject> tagFiles, Map<ResourceLocation, Set<T>> resolved) {
		if (resolved.containsKey(id))
			return resolved.get(id);
		Set<T> values = new LinkedHashSet<>();
		resolved.put(id, values);
		JsonObject file = tagFiles.get(folder + "|" + id);
		if (file == null) {
			log("Missing tag " + folder + " " + id);
			return values;
		}
		for (JsonElement element : file.getAsJsonArray("values")) {
			// An object entry is taken by its id alone and its "required": false is ignored, so a
			// missing optional entry is logged like any other. The game skips such an entry
			// silently, and fails the whole tag for a missing required one, where this keeps the
			// rest.
			String entry = element.isJsonObject() ? element.getAsJsonObject().get("id").getAsString() : element.getAsString();
			if (entry.startsWith("#"))
				values.addAll(resolveTag(registry, ResourceLocation.parse(entry.substring(1)), folder, tagFiles, resolved));
			else if (registry.containsKey(ResourceLocation.parse(entry)))
				values.add(registry.get(ResourceLocation.parse(entry)));
			else
				log("Unknown entry " + entry + " in tag " + folder + " " + id);
		}
		return values;
	}

	/** Every JSON resource under the folder on the classpath, with its path and text. */
	private static void walk(String folder, BiConsumer<String, String> consumer) throws IOException {
		Enumeration<URL> roots = Host.class.getClassLoader().getResources(folder);
		while (roots.hasMoreElements()) {
			URL root = roots.nextElement();
			if (root.getProtocol().equals("jar")) {
				JarURLConnection connection = (JarURLConnection) root.openConnection();
				var jar = connection.getJarFile();
				for (var entries = jar.entries(); entries.hasMoreElements(); ) {
					var entry = entries.nextElement();
					if (entry.getName().startsWith(folder + "/") && entry.getName().endsWith(".json"))
						consumer.accept(entry.getName(), new String(jar.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8));
				}
			} else {
				Path base;
				try {
					base = Path.of(root.toURI());
				} catch (java.net.URISyntaxException e) {
					throw new IOException(e);
				}
				try (Stream<Path> files = Files.walk(base)) {
					for (Path file : files.filter(file -> file.toString().endsWith(".json")).sorted().toList())
						consumer.accept(folder + "/" + base.relativize(file).toString().replace('\\', '/'), Files.readString(file));
				}
			}
		}
	}

	/** The mod's own classes: those beside its neoforge.mods.toml, less the stand-in's packages. */
	private static List<Class<?>> scanClasses(URL modsToml) throws IOException, ClassNotFoundException {
		List<String> names = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			var jar = ((JarURLConnection) modsToml.openConnection()).getJarFile();
			jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class")).forEach(names::add);
		} else {
			Path root;
			try {
				root = Path.of(modsToml.toURI()).getParent().getParent();
			} catch (java.net.URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(file -> file.toString().endsWith(".class")).forEach(file -> names.add(root.relativize(file).toString().replace('\\', '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names.stream().sorted().toList()) {
			String className = name.substring(0, name.length() - 6).replace('/', '.');
			if (Stream.of(STAND_IN_PACKAGES).noneMatch(className::startsWith) && !className.equals("module-info"))
				classes.add(Class.forName(className, false, Host.class.getClassLoader()));
		}
		return classes;
	}

	static void log(String message) {
		LOG.add(message);
		System.out.println("[host] " + message);
	}

	/** What the host logged (refused recipes, unknown tag entries). */
	public static List<String> log() {
		return List.copyOf(LOG);
	}

	public static ModContainer modContainer() {
		return container;
	}

	public static ServerLevel serverLevel() {
		return serverLevel;
	}

	public static ClientLevel clientLevel() {
		return clientLevel;
	}

	public static ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public static Player clientPlayer() {
		return clientPlayer;
	}

	public static boolean shiftDown() {
		return shiftDown;
	}

	// The player's actions

	/** Places a block state, as /setblock does. */
	public static void setBlock(BlockPos pos, BlockState state) {
		serverLevel.setBlock(pos, state, 3);
	}

	/** Writes a number into a block entity's persistent data, as /data merge does. */
	public static void setData(BlockPos pos, String key, double value) {
		BlockEntity blockEntity = serverLevel.getBlockEntity(pos);
		blockEntity.getPersistentData().putDouble(key, value);
		serverLevel.sendBlockUpdated(pos, blockEntity.getBlockState(), blockEntity.getBlockState(), 3);
	}

	/** Runs the server for the given number of ticks. */
	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			serverLevel.tick();
	}

	/** Right-clicks the top of a block with the stack in the main hand. */
	public static InteractionResult rightClick(BlockPos pos, ItemStack inHand, boolean sneaking) {
		return rightClick(pos, Direction.UP, inHand, sneaking);
	}

	/** Right-clicks a face of a block with the stack in the main hand, as the server handles a use. */
	public static InteractionResult rightClick(BlockPos pos, Direction face, ItemStack inHand, boolean sneaking) {
		serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, inHand);
		serverPlayer.setShiftKeyDown(sneaking);
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5 + face.getStepX() * 0.5, pos.getY() + 0.5 + face.getStepY() * 0.5, pos.getZ() + 0.5 + face.getStepZ() * 0.5), face, pos, false);
		BlockState state = serverLevel.getBlockState(pos);
		// Only the main hand counts here; the game skips the block when sneaking with either hand
		// holding something. Before that it posts RightClickBlock and calls the item's
		// onItemUseFirst, neither of which happens here.
		if (!(sneaking && !inHand.isEmpty())) {
			ItemInteractionResult result = state.useItemOn(inHand, serverLevel, serverPlayer, InteractionHand.MAIN_HAND, hit);
			if (result.consumesAction())
				return InteractionResult.SUCCESS;
			if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
				InteractionResult used = state.useWithoutItem(serverLevel, serverPlayer, hit);
				if (used.consumesAction())
					return used;
			}
		}
		// Calls Item.useOn directly; the game goes through ItemStack.useOn and skips an item that
		// is on cooldown.
		return inHand.isEmpty() ? InteractionResult.PASS : inHand.getItem().useOn(new UseOnContext(serverPlayer, InteractionHand.MAIN_HAND, hit));
	}

	/** Starts hitting a block with the stack in the main hand. */
	public static void leftClick(BlockPos pos, ItemStack inHand) {
		serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, inHand);
		// Only canAttackBlock runs and its answer is dropped; the game uses it to decide whether
		// to go on to attack and break the block.
		inHand.getItem().canAttackBlock(serverLevel.getBlockState(pos), serverLevel, pos, serverPlayer);
	}

	/** The tooltip of a hovered stack, with or without Shift held. */
	public static List<String> hover(ItemStack stack, boolean shift) {
		shiftDown = shift;
		List<Component> lines = Screen.getTooltipFromItem(Minecraft.getInstance(), stack);
		shiftDown = false;
		return lines.stream().map(Component::getString).toList();
	}

	/** The entries of a creative tab. */
	public static List<ItemStack> creativeTab(ResourceLocation id) {
		return BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems();
	}

	/** Renders the open screen with the mouse at the given point, returning what it drew. */
	public static GuiGraphics renderScreen(int mouseX, int mouseY) {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.getInstance().screen.render(graphics, mouseX, mouseY, 0);
		return graphics;
	}

	/** Shift-clicks a slot of the open server menu: nothing where the slot gives nothing, else its quick move. */
	public static void shiftClick(int slot) {
		AbstractContainerMenu menu = serverPlayer.containerMenu;
		if (menu.slots.get(slot).mayPickup(serverPlayer))
			menu.quickMoveStack(serverPlayer, slot);
	}

	/** The client's part of opening a menu: its menu from the extra data, the slots' contents as the server sends them, then its screen. */
	public static void openClientMenu(AbstractContainerMenu serverMenu, RegistryFriendlyByteBuf extraData, Component title) {
		AbstractContainerMenu clientMenu = serverMenu.getType().create(serverMenu.containerId, clientPlayer.getInventory(), extraData);
		clientPlayer.containerMenu = clientMenu;
		for (int i = 0; i < serverMenu.slots.size(); i++)
			clientMenu.slots.get(i).set(serverMenu.slots.get(i).getItem().copy());
		Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, clientPlayer.getInventory(), title));
	}
}
