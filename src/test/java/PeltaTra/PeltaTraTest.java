/*
 * Runs the plugin on a scripted server and checks both the printed text and the entities left in
 * the world. Each test gets a fresh temporary folder and server. perform clears out, which
 * captures System.out, then runs each line and returns everything printed, including player
 * messages, sounds and effects.
 */
package PeltaTra;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.ArmorStand;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PeltaTraTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;
	
	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new CraftServer(folder.getRoot().toPath());
	}
	
	private String perform(String... lines) throws Exception {
		out.reset();
		for(String line : lines) server.perform(line);
		return out.toString("UTF-8");
	}
	
	@Test
	public void commands() throws Exception {
		// Joins print nothing, and Bob, who is not op, gets no reply to either command.
		assertEquals("", perform("join Alex op", "join Bob", "Bob /peltatra", "Bob /peltatra give Alex"));
		assertTrue(perform("Alex /peltatra").startsWith("Alex: §7/peltatra give <player>"));
		assertTrue(perform("Alex /peltatra give Nobody").endsWith("§eNobody §7is not online!\nAlex: /peltatra\n"));
		// Thirty-six gives fill all 36 of Bob's inventory slots, so the next stick cannot fit.
		for(int i = 0; i < 36; i++) perform("Alex /peltatra give Bob");
		assertEquals("Alex: §7[§cPeltaTra§7] §eBob §7received §61x §7( §cArm Stick §7)\n", perform("Alex /peltatra give Bob"));
		// The three entities are Alex, Bob and one dropped item, so the overflowing stick is
		// dropped while the message still reports it as received.
		assertEquals(3, server.entities.size());
		Path config = folder.getRoot().toPath().resolve("config.yml");
		Files.write(config, new String(Files.readAllBytes(config)).replace("&cPeltaTra", "&aNew").replace("&cArm Stick", "&bWand").getBytes());
		assertTrue(perform("Alex /peltatra reload", "Alex /peltatra give Bob").endsWith("Alex: §7[§aNew§7] §eBob §7received §61x §7( §bWand §7)\n"));
	}
	
	@Test
	public void twoSticksGiveAStandArms() throws Exception {
		perform("join Alex op", "stand 1", "Alex /peltatra give Alex", "drop Alex", "tick 40");
		// Entity 1 is the stand, added right after Alex.
		ArmorStand stand = (ArmorStand) server.entities.get(1);
		assertFalse(stand.hasArms());
		// A second stick plays the pickup sound and the crit effect, gives the stand arms, and
		// removes both dropped sticks.
		assertTrue(perform("Alex /peltatra give Alex", "drop Alex", "tick 40").endsWith("Sound ENTITY_ITEM_PICKUP\nEffect CRIT\n"));
		assertTrue(stand.hasArms());
		assertEquals(2, server.entities.size());
	}

}
