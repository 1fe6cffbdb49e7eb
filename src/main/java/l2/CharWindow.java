/*
 * A text as a CharacterIterator for a word BreakIterator, ending at end (the iterator sees
 * chars 0..end of the text).
 */
package l2;

import java.text.CharacterIterator;

public class CharWindow implements CharacterIterator {
    private final CharSequence text;
    private final int end;
    private int index;

    public CharWindow(CharSequence text, int end) {
        this.text = text;
        this.end = Math.max(0, Math.min(end, text.length()));
        this.index = 0;
    }

    @Override
    public char first() {
        index = 0;
        return current();
    }

    @Override
    public char last() {
        index = end == 0 ? 0 : end - 1;
        return current();
    }

    @Override
    public char current() {
        return index >= 0 && index < end ? text.charAt(index) : DONE;
    }

    @Override
    public char next() {
        if (index < end) {
            index++;
        }
        return current();
    }

    @Override
    public char previous() {
        if (index <= 0) {
            return DONE;
        }
        index--;
        return current();
    }

    @Override
    public char setIndex(int position) {
        if (position < 0 || position > end) {
            throw new IllegalArgumentException("invalid position " + position);
        }
        index = position;
        return current();
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return end;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Object clone() {
        CharWindow copy = new CharWindow(text, end);
        copy.index = index;
        return copy;
    }
}
