/*
 * Searches rows of a bit matrix for runs of set and unset pixels whose widths fit a given pattern.
 * findPattern finds one match on one row, and patternMatchVariance scores how far the run widths
 * are from the pattern. findFinderPatterns finds the first matching row, stepping 5 rows at a
 * time, and walks upward while the pattern still matches. It then follows the match downward while
 * the start and end stay within 5 px, returning the top and bottom corner points. The counters
 * array passed in is working space that each call overwrites.
 */
package scanner;

import J2.m_2;

import N2.b_2;

import java.util.Arrays;

public abstract class PatternScanner {
    public static final int[] START_CORNER_INDEXES;
    public static final int[] STOP_CORNER_INDEXES;
    public static final int[] START_PATTERN;
    public static final int[] STOP_PATTERN;
    public static final int[] ROTATION_ANGLES;

    static {
        START_CORNER_INDEXES = new int[]{0, 4, 1, 5};
        STOP_CORNER_INDEXES = new int[]{6, 2, 7, 3};
        START_PATTERN = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
        STOP_PATTERN = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};
        ROTATION_ANGLES = new int[]{0, 180, 270, 90};
    }

    /**
     * Returns {start x, end x} of the first run sequence on the row whose score is under 0.42, or
     * null. The first counter counts set pixels because isWhite starts false.
     */
    public static int[] findPattern(b_2 matrix, int column, int row, int width, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int availableCounters = 0;
        // Step back over at most three set pixels left of the start column
        while (matrix.b(column, row) && column > 0 && availableCounters < 3) {
            column--;
            availableCounters++;
        }
        int patternStart = column;
        int counterPosition = 0;
        int patternLength = pattern.length;
        boolean isWhite = false;
        int x = column;
        for (; x < width; x++) {
            if (matrix.b(x, row) != isWhite) {
                counters[counterPosition]++;
            } else {
                // When all counters are full and the score fails, the first two runs are dropped.
                // With 8 counters, the last 6 are shifted left by 2 and the last two are zeroed,
                // patternStart moves past the dropped widths, and counterPosition goes back to 6.
                // counters[6] = 1 then counts the new run.
                if (counterPosition == patternLength - 1) {
                    if (patternMatchVariance(counters, pattern) < 0.42f) {
                        return new int[]{patternStart, x};
                    }
                    int totalWidth = counters[0] + counters[1];
                    int initialPatternStart = patternStart + totalWidth;
                    int targetCounterIndex = patternLength - 1;
                    int start = targetCounterIndex - 1;
                    System.arraycopy(counters, 2, counters, 0, start);
                    counters[targetCounterIndex - 1] = 0;
                    counters[targetCounterIndex] = 0;
                    patternStart = initialPatternStart;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // A pattern that ends at the row edge is tested once more, and its end is x - 1 because x
        // has already reached width.
        if (counterPosition == patternLength - 1 && patternMatchVariance(counters, pattern) < 0.42f) {
            return new int[]{patternStart, x - 1};
        }
        return null;
    }

    /**
     * Returns corners 0 and 1 as the start and end x on the top row, and 2 and 3 as those on the
     * last matching row. All four are null when nothing is found or the span is under minRowCount.
     */
    public static m_2[] findFinderPatterns(b_2 matrix, int height, int width, int startRow, int startColumn, int minRowCount, int[] pattern) {
        int currentRow;
        boolean foundTopLeft;
        m_2[] corners = new m_2[4];
        int patternLength = pattern.length;
        int[] counters = new int[patternLength];
        int minRow = startRow;
        while (true) {
            if (minRow >= height) {
                currentRow = minRow;
                foundTopLeft = false;
                break;
            }
            int[] patternLoc = findPattern(matrix, startColumn, minRow, width, pattern, counters);
            if (patternLoc != null) {
                int prevRow = minRow;
                int[] expandedPatternLoc = patternLoc;
                // Walk upwards while the pattern is still found on the row above
                while (prevRow > 0 && (patternLoc = findPattern(matrix, startColumn, prevRow - 1, width, pattern, counters)) != null) {
                    expandedPatternLoc = patternLoc;
                    prevRow--;
                }
                currentRow = prevRow;
                foundTopLeft = true;
                corners[0] = new m_2(expandedPatternLoc[0], prevRow);
                corners[1] = new m_2(expandedPatternLoc[1], prevRow);
                break;
            }
            minRow += 5;
        }
        int currentRow2 = currentRow + 1;
        if (foundTopLeft) {
            int[] bestPattern = {(int) corners[0].a, (int) corners[1].a};
            int nextRow = currentRow2;
            int patternNotFoundCount = 0;
            // Later rows are searched from the last matched start column, not startColumn, and up
            // to 25 consecutive misses are tolerated.
            while (nextRow < height) {
                int[] patternLoc2 = findPattern(matrix, bestPattern[0], nextRow, width, pattern, counters);
                if (patternLoc2 != null && Math.abs(bestPattern[0] - patternLoc2[0]) < 5 && Math.abs(bestPattern[1] - patternLoc2[1]) < 5) {
                    bestPattern = patternLoc2;
                    patternNotFoundCount = 0;
                } else {
                    if (patternNotFoundCount > 25) {
                        break;
                    }
                    patternNotFoundCount++;
                }
                nextRow++;
            }
            // Traced example: last match at row 40, misses at rows 41 to 66 raise the count to 26,
            // and row 67 breaks. lastRow = 67 - 27 = 40, the last matching row. If the loop
            // instead ends at height, the count is 0 and lastRow is height - 1.
            int lastRow = nextRow - (patternNotFoundCount + 1);
            corners[2] = new m_2(bestPattern[0], lastRow);
            corners[3] = new m_2(bestPattern[1], lastRow);
            currentRow2 = lastRow;
        }
        if (currentRow2 - currentRow < minRowCount) {
            Arrays.fill(corners, (Object) null);
        }
        return corners;
    }

    /**
     * Returns the summed absolute deviation per pixel, or infinity when the runs total fewer
     * pixels than the pattern's units or any run deviates by more than 0.8 of a unit. Example:
     * counters {2,2} and pattern {1,1} give a unit of 2, no deviation and 0.
     */
    public static float patternMatchVariance(int[] counters, int[] pattern) {
        int total = 0;
        int patternLength = 0;
        int length = counters.length;
        for (int x = 0; x < length; x++) {
            total += counters[x];
            patternLength += pattern[x];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float totalVariance = 0.8f * unitBarWidth;
        float total2 = 0.0f;
        for (int x2 = 0; x2 < length; x2++) {
            int counterValue = counters[x2];
            float scaledPattern = pattern[x2] * unitBarWidth;
            float variance = counterValue > scaledPattern ? counterValue - scaledPattern : scaledPattern - counterValue;
            if (variance > totalVariance) {
                return Float.POSITIVE_INFINITY;
            }
            total2 += variance;
        }
        return total2 / total;
    }
}
