/*
 * Holds four integer settings for a WebSocket connection. They are set either through the
 * four-argument constructor or through the setters after the no-argument constructor. Nothing is
 * validated, so negative or zero values are stored as given, and toString prints all four for
 * logging.
 */
package org.elvatro.mss.msau.sdk.model.config;

public class WebSocketConnectionConfig {

  private int heartBeatIntervalMillis;

  private int checkConnectionIntervalMillis;

  private int httpUpgardeTimoutMillis;

  private int maxNoOfUnacknowledgedHeartbeat;

  /**
   * Leaves every field at Java's default of 0 until the matching setter is called, so a caller
   * using this constructor must set each value it relies on.
   */
  public WebSocketConnectionConfig() {
  }

  public int getCheckConnectionIntervalMillis() {
    return checkConnectionIntervalMillis;
  }

  public int getHeartBeatIntervalMillis() {
    return heartBeatIntervalMillis;
  }

  public int getHttpUpgardeTimoutMillis() {
    return httpUpgardeTimoutMillis;
  }

  public int getMaxNoOfUnacknowledgedHeartbeat() {
    return maxNoOfUnacknowledgedHeartbeat;
  }

  public void setCheckConnectionIntervalMillis(int checkConnectionIntervalMillis) {
    this.checkConnectionIntervalMillis = checkConnectionIntervalMillis;
  }

  public void setHeartBeatIntervalMillis(int heartBeatIntervalMillis) {
    this.heartBeatIntervalMillis = heartBeatIntervalMillis;
  }

  public void setHttpUpgardeTimoutMillis(int httpUpgardeTimoutMillis) {
    this.httpUpgardeTimoutMillis = httpUpgardeTimoutMillis;
  }

  public void setMaxNoOfUnacknowledgedHeartbeat(int maxNoOfUnacknowledgedHeartbeat) {
    this.maxNoOfUnacknowledgedHeartbeat = maxNoOfUnacknowledgedHeartbeat;
  }

  @Override
  public String toString() {
    return "WebSocketConnectionConfig{" + "heartBeatIntervalMillis=" + heartBeatIntervalMillis
      + ", checkConnectionIntervalMillis=" + checkConnectionIntervalMillis
      + ", httpUpgardeTimoutMillis="
      + httpUpgardeTimoutMillis
      + ", maxNoOfUnacknowledgedHeartbeat="
      + maxNoOfUnacknowledgedHeartbeat
      + '}';
  }

  /**
   * Takes the values in the same order as toString prints them: heartbeat interval,
   * connection-check interval, upgrade timeout, then the unacknowledged-heartbeat limit.
   */
  public WebSocketConnectionConfig(int heartBeatIntervalMillis, int checkConnectionIntervalMillis,
    int httpUpgardeTimoutMillis, int maxNoOfUnacknowledgedHeartbeat) {
    this.heartBeatIntervalMillis = heartBeatIntervalMillis;
    this.checkConnectionIntervalMillis = checkConnectionIntervalMillis;
    this.httpUpgardeTimoutMillis = httpUpgardeTimoutMillis;
    this.maxNoOfUnacknowledgedHeartbeat = maxNoOfUnacknowledgedHeartbeat;
  }
}
