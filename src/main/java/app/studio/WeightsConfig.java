/*
 * Immutable set of integer weights tagged by a mode string, one each for greet, mention, clock,
 * viewers, open question, answer and bid. Two configs are equal only when the mode and all seven
 * weights match.
 */
package app.studio;

public final class WeightsConfig {
    public final String mode;

    public final int greet;

    public final int mention;

    public final int clock;

    public final int viewers;

    public final int openQuestion;

    public final int answer;

    public final int bid;

    public WeightsConfig(String mode, int greet, int mention, int clock, int viewers, int openQuestion, int answer, int bid) {
        this.mode = mode;
        this.greet = greet;
        this.mention = mention;
        this.clock = clock;
        this.viewers = viewers;
        this.openQuestion = openQuestion;
        this.answer = answer;
        this.bid = bid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightsConfig)) {
            return false;
        }
        // The mode is compared first through B3.k_2.a, then each weight with == in declaration
        // order, returning false at the first difference.
        WeightsConfig config = (WeightsConfig) other;
        if (!B3.k_2.a(this.mode, config.mode)) {
            return false;
        }
        if (this.greet != config.greet) {
            return false;
        }
        if (this.mention != config.mention) {
            return false;
        }
        if (this.clock != config.clock) {
            return false;
        }
        if (this.viewers != config.viewers) {
            return false;
        }
        if (this.openQuestion != config.openQuestion) {
            return false;
        }
        if (this.answer != config.answer) {
            return false;
        }
        return this.bid == config.bid;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the mode's hash times 31 and threads each weight through A.n_2.b
        // with factor 31, in the same order as equals; bid's hash is added last.
        int result = this.mode.hashCode() * 31;
        int withGreet = A.n_2.b(this.greet, result, 31);
        int withMention = A.n_2.b(this.mention, withGreet, 31);
        int withClock = A.n_2.b(this.clock, withMention, 31);
        int withViewers = A.n_2.b(this.viewers, withClock, 31);
        int withOpenQuestion = A.n_2.b(this.openQuestion, withViewers, 31);
        int withAnswer = A.n_2.b(this.answer, withOpenQuestion, 31);
        return Integer.hashCode(this.bid) + withAnswer;
    }

    @Override
    public final String toString() {
        // Lists the mode and every weight as name=value pairs; the bid value and the closing
        // parenthesis are passed to z0.d_2.a.
        return z0.d_2.a(new StringBuilder("WeightsConfig(mode=").append(this.mode).append(", greet=").append(this.greet)
                .append(", mention=").append(this.mention).append(", clock=").append(this.clock).append(", viewers=").append(this.viewers)
                .append(", openQuestion=").append(this.openQuestion).append(", answer=").append(this.answer).append(", bid="), this.bid, ")");
    }
}
