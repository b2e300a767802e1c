/*
 * Decodes an 80-byte record into three strings by copying fixed-width slices of 32, 24 and 24
 * bytes and converting each through BitOperator.bytesToString.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

public class FaceManageSubResMessage extends ResponseMessage {
  private String name;
  private String jobNumber;
  private String qualificationNumber;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getJobNumber() {
    return jobNumber;
  }

  public void setJobNumber(String jobNumber) {
    this.jobNumber = jobNumber;
  }

  public String getQualificationNumber() {
    return qualificationNumber;
  }

  public void setQualificationNumber(String qualificationNumber) {
    this.qualificationNumber = qualificationNumber;
  }

  /**
   * Slices sit at offsets 0, 32 and 56, so bytes must reach index+79. The fields stay null until
   * decode runs.
   */
  @Override
  public void decode(byte[] bytes,int index) {
    byte[] temp=new byte[32];
    System.arraycopy(bytes,index,temp,0,32);
    this.name= BitOperator.bytesToString(temp);
    temp=new byte[24];
    System.arraycopy(bytes,index+32,temp,0,24);
    this.jobNumber=BitOperator.bytesToString(temp);
    temp=new byte[24];
    System.arraycopy(bytes,index+56,temp,0,24);
    this.qualificationNumber=BitOperator.bytesToString(temp);

  }
}
