/*
 * Immutable value holding the settings for an AI service: an API key, a base URL, a model name and
 * an on/off flag. It compares, hashes and prints field by field.
 */
package app.studio;

public final class AiConfig {
    public final String apiKey;
    public final String baseUrl;
    public final String model;
    public final boolean enabled;

    public AiConfig(String apiKey, String baseUrl, String model, boolean enabled) {
        this.enabled = enabled;
        this.apiKey = apiKey;
        this.baseUrl = baseUrl;
        this.model = model;
    }

    /**
     * Two configs are equal only when the flag matches and all three strings also match under
     * B3.k_2.a. The flag is compared first, then apiKey, baseUrl and model.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiConfig)) {
            return false;
        }
        AiConfig aiConfig = (AiConfig) obj;
        if (this.enabled != aiConfig.enabled) {
            return false;
        }
        if (!B3.k_2.a(this.apiKey, aiConfig.apiKey)) {
            return false;
        }
        if (!B3.k_2.a(this.baseUrl, aiConfig.baseUrl)) {
            return false;
        }
        return B3.k_2.a(this.model, aiConfig.model);
    }

    /**
     * Folds enabled, apiKey and baseUrl through A.n_2.d with multiplier 31, then adds the model's
     * hash last.
     */
    public final int hashCode() {
        return this.model.hashCode() + A.n_2.d(A.n_2.d(Boolean.hashCode(this.enabled) * 31, 31, this.apiKey), 31, this.baseUrl);
    }

    public final String toString() {
        return "AiConfig(enabled=" + this.enabled + ", apiKey=" + this.apiKey + ", baseUrl=" + this.baseUrl + ", model=" + this.model + ")";
    }
}
