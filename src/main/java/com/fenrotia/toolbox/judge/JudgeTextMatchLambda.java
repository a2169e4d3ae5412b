package com.fenrotia.toolbox.judge;

import java.util.Iterator;
import java.util.List;

import g0.Composer;

import j4.Pair;

/**
 * Kind 0 composes a list. Any other kind is a text search that returns the start and length of the
 * first listed string found at or after a start index, or null when none is found.
 */
public final class JudgeTextMatchLambda implements x4.Function2 {

    // Selects which lambda body runs.
    public final int kind;

    public final List items;

    public JudgeTextMatchLambda(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object input, Object number) {
        Pair match = null;
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeListContent(this.items, (Composer) input, (Integer) number);
            default:
                // Finds the first listed string at or after the index; yields (position, length).
                CharSequence charSequence = (CharSequence) input;
                int index = (Integer) number;
                // Forces a NullPointerException on null input before any search starts.
                charSequence.getClass();
                List list = this.items;
                // With exactly one candidate, the search is a single call instead of the
                // per-position loop. An empty list takes the loop path and never matches.
                if (list.size() == 1) {
                    String str = (String) k4.k_2.A0(list);
                    int foundIndex = f5.k_2.o0(charSequence, str, index, false, 4);
                    if (foundIndex >= 0) {
                        match = new Pair(Integer.valueOf(foundIndex), str);
                    }
                } else {
                    // A negative start is clamped to 0 only on the multi-candidate path. The
                    // single-candidate call receives it unchanged.
                    if (index < 0) {
                        index = 0;
                    }
                    c5.b_2 progression = new c5.d(index, charSequence.length(), 1);
                    boolean isString = charSequence instanceof String;
                    int step = progression.g;
                    int last = progression.f;
                    if (isString) {
                        // Returns null at once when the range is empty, for example when the start
                        // lies past the text length.
                        if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                            return null;
                        }
                        while (true) {
                            // Candidates are tried in list order, so at one position the earlier
                            // entry wins even if shorter. For example, with "a" and "ab" on "ab",
                            // the result is (0, 1).
                            Iterator iterator = list.iterator();
                            Object candidate = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // regionMatches returns false instead of throwing when the
                                // candidate runs past the end of the text.
                                if (((String) next).regionMatches(0, (String) charSequence, index, ((String) next).length())) {
                                    candidate = next;
                                    break;
                                }
                            }
                            // The first position with any match ends the scan. For example, with
                            // "ab" and "cd" on "xxcd" from 0, the result is (2, 2).
                            if (((String) candidate) != null) {
                                match = new Pair(Integer.valueOf(index), candidate);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    } else {
                        // Other CharSequence types use the same scan, with a general region
                        // compare in place of String.regionMatches.
                        if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
                            return null;
                        }
                        while (true) {
                            Iterator iterator = list.iterator();
                            Object candidate = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (f5.k_2.v0((String) next, 0, charSequence, index, ((String) next).length(), false)) {
                                    candidate = next;
                                    break;
                                }
                            }
                            if (((String) candidate) != null) {
                                match = new Pair(Integer.valueOf(index), candidate);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                // Only the matched string's length is returned, not the string itself.
                return match != null ? new Pair(match.first, Integer.valueOf(((String) match.second).length())) : null;
        }
    }
}
