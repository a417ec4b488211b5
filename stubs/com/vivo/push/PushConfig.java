// Stand-in for the vivo push SDK, which no registry serves: the settings handed to
// PushClient.initialize.
package com.vivo.push;

public final class PushConfig {
  private final boolean agreePrivacyStatement;

  private PushConfig(boolean agreePrivacyStatement) {
    this.agreePrivacyStatement = agreePrivacyStatement;
  }

  public static final class Builder {
    private boolean agreePrivacyStatement;

    public Builder agreePrivacyStatement(boolean agree) {
      agreePrivacyStatement = agree;
      return this;
    }

    public PushConfig build() {
      return new PushConfig(agreePrivacyStatement);
    }
  }
}
