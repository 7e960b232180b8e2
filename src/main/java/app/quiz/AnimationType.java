package app.quiz;

/**
 * The four kinds mirror Android's alpha, rotate, scale and translate tweens.
 */
public enum AnimationType {
    ALPHA,
    ROTATE,
    SCALE,
    TRANSLATE
}
