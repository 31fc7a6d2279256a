package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules of an item (Message3) and of its attribute lines (Entry): expiry, upgrade, stacking, labels. */
public class ItemRulesTest {

	private static Context template(int type, int level) {
		return new Context((short) 1, (byte) type, (byte) level, "Sword", "", (byte) 0, (short) 100, (short) 1, false);
	}

	private static Entry attribute(int id, int code, String name, int value) {
		Entry entry = new Entry();
		entry.source = new Source();
		entry.source.level = id;
		entry.source.code = code;
		entry.source.name = name;
		entry.page = value;
		return entry;
	}

	@Test
	public void expiryTextPicksTheLargestUnit() {
		Message3 item = new Message3();
		assertEquals(Labels.noDate, item.describeAge());
		assertEquals(Labels.noDate, item.formatDate());
		item.timestampMillis = 90000000L;
		assertEquals("1 " + Labels.days, item.describeAge());
		item.timestampMillis = 3L * 30 * 86400000L;
		assertEquals("3 " + Labels.months, item.describeAge());
		item.timestampMillis = 30000L;
		assertEquals("", item.describeAge());
		// 2001-09-09 01:46:40 UTC is 08:46 in the game's fixed GMT+7 zone; minutes are not padded.
		item.timestampMillis = 1000000000000L;
		assertEquals("9/9/2001 8h46'", item.formatDate());
	}

	@Test
	public void upgradeScalesAttributesOnACopyByTheirGroup() {
		Message3 item = new Message3();
		item.context = template(1, 25);
		item.frame = 2;
		item.slots = new ObjectList();
		item.slots.addElement(attribute(6, 0, "Attack +#", 100));
		item.slots.addElement(attribute(16, 0, "Speed +#", 10));
		item.slots.addElement(attribute(30, 0, "Other #", 7));

		Message3 next = item.withOffset(5);
		assertEquals(5, next.frame);
		assertTrue(next.isMarked);
		assertSame(item.context, next.context);
		assertEquals(145, ((Entry) next.slots.elementAt(0)).page);
		assertEquals(19, ((Entry) next.slots.elementAt(1)).page);
		assertEquals(7, ((Entry) next.slots.elementAt(2)).page);
		assertNotSame(item.slots.elementAt(0), next.slots.elementAt(0));
		assertEquals(100, ((Entry) item.slots.elementAt(0)).page);
		assertEquals(2, item.frame);
		assertFalse(item.isMarked);

		// Level 25 allows upgrades up to 8.
		assertEquals(8, item.getTier());
		assertFalse(item.isReadable());
		assertTrue(next.withOffset(8).isReadable());
		item.context = template(1, 0);
		assertEquals(16, item.getTier());
	}

	@Test
	public void itemTypesSortIntoWornAndSlotItems() {
		Message3 item = new Message3();
		item.context = template(2, 1);
		assertTrue(item.isFull());
		assertTrue(item.isAvailable());
		item.context = template(30, 1);
		assertTrue(item.isEmpty());
		assertFalse(item.isFull());
		item.timestampMillis = 5;
		item.resetTimestamp();
		assertEquals(5, item.timestampMillis);
		item.context = template(16, 1);
		item.resetTimestamp();
		assertEquals(0, item.timestampMillis);
	}

	private static Message3 item(Context context, int row, int amount, boolean marked, boolean pinned) {
		Message3 item = new Message3();
		item.context = context;
		item.row = row;
		item.column = amount;
		item.isMarked = marked;
		item.isPinned = pinned;
		return item;
	}

	@Test
	public void bagSortStacksEqualItemsAndMovesThemToTheFront() throws Exception {
		Emulator.start();
		Context potion = new Context((short) 4, (byte) 16, (byte) 1, "Potion", "", (byte) 0, (short) 10, (short) 4, true);
		Context sword = template(1, 1);
		Message3[] bag = new Message3[6];
		bag[1] = item(potion, 1, 5, false, false);
		bag[2] = item(sword, 2, 1, false, false);
		bag[3] = item(potion, 3, 2, false, false);
		bag[4] = item(potion, 4, 7, true, false);
		bag[5] = item(potion, 5, 1, false, true);
		Actor me = Actor.getInstance();
		Message3[] saved = me.tiles;
		me.tiles = bag;
		try {
			me.sortBag();
		} finally {
			me.tiles = saved;
		}
		assertEquals(7, bag[0].column);
		assertEquals(0, bag[0].row);
		assertSame(sword, bag[1].context);
		assertEquals(1, bag[1].row);
		// A marked stack and an expiring item stay apart.
		assertEquals(7, bag[2].column);
		assertTrue(bag[2].isMarked);
		assertTrue(bag[3].isPinned);
		assertEquals(3, bag[3].row);
		assertNull(bag[4]);
		assertNull(bag[5]);
	}

	@Test
	public void theBagsScoreCountsItsMaterialsOfAGroupAboveFourByTheGroupsWeight() throws Exception {
		Emulator.start();
		Message3[] bag = {item(new Context((short) 2, (byte) 26, (byte) 5, "Material", "", (byte) 0, (short) 40, (short) 2, false), 0, 1, false, false),
				item(new Context((short) 3, (byte) 26, (byte) 4, "Material", "", (byte) 0, (short) 40, (short) 3, false), 1, 1, false, false),
				item(template(1, 5), 2, 1, false, false)};
		Board.weights = new int[] {0, 0, 0, 0, 9, 6};
		Actor me = Actor.getInstance();
		Message3[] saved = me.tiles;
		me.tiles = bag;
		try {
			assertEquals(6, Actor.totalScore());
		} finally {
			me.tiles = saved;
		}
	}

	@Test
	public void attributeLabelsFillTheValueAndItsRange() {
		assertEquals("Crit 1.5%", attribute(2, 9, "Crit #%", 150).getLabel());
		assertEquals("Crit 1.05%", attribute(2, 9, "Crit #%", 105).getLabel());
		assertEquals("Crit 2%", attribute(2, 9, "Crit #%", 200).getLabel());
		assertEquals("Hp +150", attribute(2, 1, "Hp +#", 150).getLabel());
		assertEquals("Speed +10 (8-10)", attribute(16, 1, "Speed +#", 10).getRangeLabel());
		assertEquals("Attack +40 (31-40)", attribute(6, 1, "Attack +#", 40).getRangeLabel());
		Message3 item = new Message3();
		item.slots = new ObjectList();
		item.slots.addElement(attribute(85, 3, "Bonus #", 12));
		assertEquals(12, item.getSlotValue());
		assertTrue(item.containsValue(85));
		assertEquals(1, item.countMatching(3));
	}
}
