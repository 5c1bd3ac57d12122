// Made-up name for a suspend lambda of androidx.compose.foundation interactions: it sends one interaction.
package app.console;

/** Sends an interaction to its source (launch { source.emit(interaction) }). */
final class SignalJob extends t3.i_2 implements A3.e_2 {
    private final signals.Signal interaction;
    private final material.BufferedSignal source;

    SignalJob(signals.Signal interaction, material.BufferedSignal source, r3.d_2 completion) {
        super(2, completion);
        this.interaction = interaction;
        this.source = source;
    }

    @Override
    public r3.d_2 l(Object receiver, r3.d_2 completion) {
        return new SignalJob(interaction, source, completion);
    }

    @Override
    public Object n(Object result) {
        source.tryEmit(interaction);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((SignalJob) l(scope, (r3.d_2) completion)).n(kotlin.Unit.INSTANCE);
    }
}
