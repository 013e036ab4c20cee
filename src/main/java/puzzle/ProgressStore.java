package puzzle;

/**
 * Made where a score is stored or summed up; it holds nothing yet.
 */
public final class ProgressStore {
}
