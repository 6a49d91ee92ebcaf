/*
 * Checks the three powers: which one a burst of five, six or seven fruits places, and what each
 * takes when a path runs through it. Each round clears powerArray, lays out a board, drags a path
 * of kind-0 fruits and then draws 40 frames so the board refills before the next round.
 */
package com.telrolor.icecreamconecrush;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class PowerTest extends Game {

	@Test
	public void burstsOfFiveSixAndSevenPlaceAdjacentRowAndAllSamePowers() {
		playLevel(1);
		int[] path = { 3, 0, 3, 1, 3, 2, 3, 3, 3, 4, 3, 5, 2, 5 };
		for (int n = 5; n <= 7; n++) {
			clearPowers();
			board("123412", "234123", "341230", "000000");
			drag(Arrays.copyOf(path, 2 * n));
			// Power 0 for five fruits, 1 for six and 2 for seven.
			assertEquals("power placed by a burst of " + n, "" + (n - 5), placedPowers());
			frames(40);
		}
	}

	@Test
	public void aPathThroughAPowerAlsoTakesItsNeighboursItsRowOrItsKind() {
		playLevel(1);
		clearPowers();
		board("123412", "300041", "412341", "234123");
		ApplicationView.powerArray[2][2].index = 0;
		drag(1, 1, 1, 2, 1, 3);
		// Power 0 takes the three-by-three block around the path's middle fruit.
		assertTaken("011100", "011100", "011100", "000000");
		frames(40);

		clearPowers();
		board("123412", "234103", "341204", "412301");
		ApplicationView.powerArray[3][4].index = 1;
		drag(1, 4, 2, 4, 3, 4);
		// Power 1 takes the whole of row 2 besides the path.
		assertTaken("000000", "000010", "111111", "000010");
		frames(40);

		clearPowers();
		board("123410", "234013", "341234", "000123");
		ApplicationView.powerArray[4][0].index = 2;
		drag(3, 0, 3, 1, 3, 2);
		// Power 2 also takes every other kind-0 fruit on the board.
		assertTaken("000001", "000100", "000000", "111000");
	}

	void clearPowers() {
		for (int i = 0; i < ApplicationView.row_count; i++) {
			for (int j = 0; j < ApplicationView.col_count; j++) {
				ApplicationView.powerArray[i][j].index = -1;
			}
		}
	}

	String placedPowers() {
		StringBuilder placed = new StringBuilder();
		for (int i = 0; i < ApplicationView.row_count; i++) {
			for (int j = 0; j < ApplicationView.col_count; j++) {
				if (ApplicationView.powerArray[i][j].index != -1) {
					placed.append(ApplicationView.powerArray[i][j].index);
				}
			}
		}
		return placed.toString();
	}

	/** 1 where the burst took the fruit, top row first. */
	void assertTaken(String... rows) {
		StringBuilder taken = new StringBuilder();
		for (int r = 0; r < rows.length; r++) {
			for (int j = 0; j < ApplicationView.col_count; j++) {
				taken.append(ApplicationView.bubbles[ApplicationView.row_count - 1 - r][j] == null ? '1' : '0');
			}
			taken.append(r < rows.length - 1 ? " " : "");
		}
		// Rows are joined with spaces so a failure shows the whole grid.
		assertEquals(String.join(" ", rows), taken.toString());
	}
}
