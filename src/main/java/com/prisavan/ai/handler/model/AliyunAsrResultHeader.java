/*
 * Serializable header of a recognition result. It holds message and task ids, a name, a namespace
 * and a numeric status with its text. The accessors keep the fields' underscore names.
 */
package com.prisavan.ai.handler.model;

import java.io.Serializable;

public class AliyunAsrResultHeader implements Serializable {

  private String message_id;
  private String name;
  private String namespace;
  /**
   * A primitive long, so it reads 0 when never set, unlike the String fields, which stay null.
   */
  private long status;
  private String status_text;
  private String task_id;

  public String getMessage_id() {
    return message_id;
  }

  public String getName() {
    return name;
  }

  public String getNamespace() {
    return namespace;
  }

  public long getStatus() {
    return status;
  }

  public String getStatus_text() {
    return status_text;
  }

  public String getTask_id() {
    return task_id;
  }

  public void setMessage_id(String message_id) {
    this.message_id = message_id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }

  public void setStatus(long status) {
    this.status = status;
  }

  public void setStatus_text(String status_text) {
    this.status_text = status_text;
  }

  public void setTask_id(String task_id) {
    this.task_id = task_id;
  }
}
