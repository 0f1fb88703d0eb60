/*
 * The four horoscope entries, held as two parallel arrays where titles[i] names texts[i].
 */
package src;

/**
 * The entries MainCanvas pages through, one title per text.
 */
public final class Horoscopes {
	/**
	 * Same order and length as texts; an index valid in one must be valid in the other.
	 */
	static String[] titles = { "Love", "Work", "Money", "Health" };

	/**
	 * The concatenation only lays the source out; each entry is one string with single spaces
	 * between words, which is the form Text_Row_Conversion splits at.
	 */
	static String[] texts = {
			"An old friend looks at you in a new way this month. Say what you feel "
					+ "before the full moon and do not wait for the perfect words. A short "
					+ "trip with someone close brings you nearer than any long talk could, "
					+ "and the last week ends with a pleasant surprise.",
			"Your ideas get noticed, but they need a plan to stand on. Write it down, "
					+ "share it with one person you trust, and let the rest follow. A "
					+ "colleague asks for help mid month: giving it costs little and earns "
					+ "you a friend where you need one.",
			"Money comes in small amounts and leaves in large ones unless you watch the "
					+ "little things. Put a part aside in the first week. A purchase you "
					+ "have put off for long turns out cheaper than you thought, so take "
					+ "your time and compare before you pay.",
			"Your energy is high in the mornings and drops after dark. Go to bed earlier, "
					+ "drink more water and take a walk every day, even a short one. A "
					+ "tense neck tells you to rest your eyes from the screen now and then." };
}
