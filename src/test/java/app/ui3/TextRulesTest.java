package app.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The text and number rules the menus and dialogs rest on: splitting, grouping, durations, trig. */
public class TextRulesTest {

	@Test
	public void splitKeepsEmptyPiecesAndTheRemainder() {
		assertArrayEquals(new String[] {"a", "b", "", "c"}, MathUtil.split("a,b,,c", ",", 0));
		assertArrayEquals(new String[] {"a", "b", ""}, MathUtil.split("a--b--", "--", 0));
		assertArrayEquals(new String[] {"abc"}, Utils.split("abc", ","));
		assertArrayEquals(new String[] {"a", "", "b"}, Utils.split("a,,b", ","));
		assertEquals("ba", Utils.replaceAll("aaa", "aa", "b"));
	}

	@Test
	public void groupsDigitsByThreeKeepingTheSign() {
		assertEquals("-1.234.567", Utils.formatGrouped("-1234567"));
		assertEquals("123", Utils.formatGrouped("123"));
		assertEquals("1.234", Utils.formatGrouped("1234"));
		assertEquals("", Utils.formatGrouped(""));
	}

	@Test
	public void durationsPickTheTwoLargestUnits() {
		assertEquals("1d1h", Utils.formatDuration(90061));
		assertEquals("1h2'", Utils.formatDuration(3725));
		assertEquals("02:05", Utils.formatDuration(125));
		long now = System.currentTimeMillis();
		assertEquals("2d05h", MathUtil.formatDuration(now + 2 * 86400000L + 5 * 3600000L + 1000, 0));
		assertEquals("1h30m", MathUtil.formatDuration(now + 90 * 60000L + 500, 0));
		assertEquals("", MathUtil.formatDuration(now - 5, 0));
	}

	@Test
	public void trigFoldsEveryQuadrantOntoTheTable() {
		assertEquals(512, MathUtil.sin(30));
		assertEquals(MathUtil.sin(30), MathUtil.sin(150));
		assertEquals(-512, MathUtil.sin(210));
		assertEquals(-512, MathUtil.sin(-30));
		assertEquals(1024, MathUtil.cos(0));
		assertEquals(-512, MathUtil.cos(120));
		assertEquals(512, MathUtil.cos(300));
		assertEquals(50, MathUtil.cosScaled(60, 100));
		assertEquals(45, MathUtil.arcTangent(1, 1));
		assertEquals(135, MathUtil.arcTangent(-1, 1));
		assertEquals(225, MathUtil.arcTangent(-1, -1));
		assertEquals(315, MathUtil.arcTangent(1, -1));
		assertEquals(90, MathUtil.arcTangent(0, 5));
		assertEquals(270, MathUtil.arcTangent(0, -5));
	}

	@Test
	public void shopLinesTakeTheLabelOfTheirType() {
		LineParser parser = new LineParser();
		parser.parseLines("Sword,0,1500,2\n\n bad line \nShield,3,20,1\nRing,9,5,1");
		String[] l = Labels.LABELS;
		assertEquals("c0Sword" + l[1] + " 1.500 " + l[0] + " 2\n" + "c1Shield " + l[4] + " 20 " + l[0] + " 1\n"
				+ "Ring\n", parser.output);
	}

	@Test
	public void rootsAndRectangles() {
		assertEquals(0, MathUtil.isqrt(-4));
		assertEquals(10, MathUtil.isqrt(100));
		assertEquals(4, MathUtil.isqrt(16));
		assertEquals(50, MathUtil.distance(0, 0, 30, 40));
		assertTrue(MathUtil.inRect(10, 10, 10, 10, 5, 5));
		assertFalse(MathUtil.inRect(15, 10, 10, 10, 5, 5));
	}
}
