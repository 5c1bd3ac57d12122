package app.studio

/**
 * DispatchTask2 under the name StudioSession posts it by: kind 7 shows why reading the studio
 * state failed.
 */
typealias MainThreadTask = DispatchTask2
