package app.studio;

/**
 * The studio's media state as the picture-matching refresh hands it on (LoginCompleteTask): what
 * the workstation has for the matched product (MediaState is the one kind there is).
 */
public interface StudioState {
}
