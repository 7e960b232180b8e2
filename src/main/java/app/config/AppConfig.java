package app.config;

import sg.f0_2;
import sg.k_2;

public final class AppConfig {
  private static final AppConfig DEFAULT = builder().build();
  private final ConfigData data;

  public static final class Builder {
    private ConfigData data = null;

    Builder() {
    }

    public AppConfig build() {
      return new AppConfig(this.data);
    }

    public Builder setData(ConfigData configData) {
      this.data = configData;
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  AppConfig(ConfigData configData) {
    this.data = configData;
  }

  @f0_2(zza = 1)
  public ConfigData getData() {
    return this.data;
  }

  public byte[] toBytes() {
    return k_2.a(this);
  }
}
