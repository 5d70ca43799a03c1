/*
 * Builds and parses the encrypted frames exchanged with the vehicle terminal over Bluetooth.
 * sendMsgToServer lays out each command as 0xBB, then a byte with the timestamp in its high nibble
 * and the frame length minus three in its low nibble, then the command, the payload, an additive
 * checksum and 0xCC, and encrypts the frame through AesCbc.getInstance(). resultMsgByBleServer
 * decrypts a reply and checks the same markers, length nibble and checksum. It then turns the
 * command byte and the status or data bytes into a CommondResult. The private decoders turn data
 * bytes into Chinese text, and the hex, complement and flow-number helpers are public utilities.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

import java.util.Arrays;

public class BlueDataUtil {

    /**
     * 解析APP与智能终端(服务器）间协议响应信息
     *
     * @param result 加密的响应数据
     * @return 解析结果
     */

    public static CommondResult resultMsgByBleServer(byte[] result) {
        // Type 0 marks any frame that fails decryption, the framing checks or the checksum, or
        // that carries an unknown command; in those cases this method sets nothing else on the
        // result.
        CommondResult commondResult = new CommondResult();
        byte[] decryptBysCmd = AesCbc.getInstance().decrypt(result);
        // Five bytes is the smallest frame: start marker, length byte, command, checksum and end
        // marker. A null from decrypt is handled the same way as a short frame.
        if (decryptBysCmd == null || decryptBysCmd.length < 5) {
            commondResult.setType(0);
            return commondResult;
        }
        int length = decryptBysCmd.length;
        int a = decryptBysCmd[0] & 0xff;
        // Both markers are masked to 0–255 so they compare as unsigned values against 0xbb and
        // 0xcc.
        int z = (decryptBysCmd[length - 1]) & 0xff;
        if (a != 0xbb || z != 0xcc) {
            commondResult.setType(0);
        } else {
            // The low nibble must equal the frame length minus three, so a 15-byte status frame
            // carries 12 there; the high nibble, which holds the timestamp in sendMsgToServer, is
            // ignored.
            if ((decryptBysCmd[1] & 0x0f) != length - 3) {
                commondResult.setType(0);
            } else {
                // The checksum covers the length byte through the last payload byte. This is the
                // same range sendMsgToServer sums, so both sides compare the low 8 bits of the
                // same sum.
                byte[] body = Arrays.copyOfRange(decryptBysCmd, 1, decryptBysCmd.length - 2);
                if (BlueDataUtil.checkSum(body) != decryptBysCmd[length - 2]) {
                    commondResult.setType(0);
                } else {
                    //校验完毕，判断cmd
                    int cmd = decryptBysCmd[2] & 0xff;
                    // For command replies, byte 3 is the status byte. The 0xA0, 0xA1 and 0xB1
                    // replies instead carry a 10-byte data block starting at byte 3.
                    switch (cmd) {
                        case 0x80://首次鉴权
                            commondResult.setType(1);
                            // The bytes after the status byte, up to the checksum, are
                            // complemented bit by bit (0x5A becomes 0xA5) and stored as the
                            // second-stage code for the caller.
                            byte[] secondby = Arrays.copyOfRange(decryptBysCmd, 4, decryptBysCmd.length - 2);
                            if (decryptBysCmd[3] == 0x00) {
                                commondResult.setResult(true);
                                commondResult.setSecondCode(BlueDataUtil.bitWiseNot(secondby));//计算二次鉴权值
                            } else {
                                commondResult.setResult(false);
                                commondResult.setDesc("首次鉴权失败！");
                            }
                            break;
                        case 0x90://二次鉴权
                            commondResult.setType(2);
                            if (decryptBysCmd[3] == 0x00) {
                                commondResult.setResult(true);
                            } else {
                                commondResult.setResult(false);
                                commondResult.setDesc("二次鉴权失败！");
                            }
                            break;
                        case 0x21://开门
                            commondResult.setType(3);
                            // Status 0 means success, 1 to 3 select specific failure texts, and
                            // any other nonzero value falls through to the device-fault text.
                            if (decryptBysCmd[3] == 0x00) {
                                commondResult.setResult(true);
                                commondResult.setDesc("开门成功");
                            } else if (decryptBysCmd[3] == 0x01) {
                                commondResult.setResult(false);
                                commondResult.setDesc("开门失败");

                            } else if (decryptBysCmd[3] == 0x02) {
                                commondResult.setResult(false);
                                commondResult.setDesc("开门失败，车辆未熄火");

                            } else if (decryptBysCmd[3] == 0x03) {
                                commondResult.setResult(false);
                                commondResult.setDesc("车型不支持");
                            } else {
                                commondResult.setResult(false);
                                commondResult.setDesc("车机设备故障");
                            }
                            break;
                        case 0x22://关门
                            commondResult.setType(4);
                            if (decryptBysCmd[3] == 0x00) {
                                commondResult.setResult(true);
                                commondResult.setDesc("锁门成功，天窗及车窗升起谨防夹伤");
                            } else {//解析异常信息
                                commondResult.setResult(false);
                                // Failure codes 1 to 4 each have their own text, and any other
                                // nonzero status gives the device-fault text.
                                if (decryptBysCmd[3] == 0x01) {

                                    commondResult.setDesc("锁门失败，车门未关闭");
                                } else if (decryptBysCmd[3] == 0x02) {

                                    commondResult.setDesc("锁门失败，车辆未熄火");
                                } else if (decryptBysCmd[3] == 0x03) {

                                    commondResult.setDesc("锁门失败");
                                } else if (decryptBysCmd[3] == 0x04) {

                                    commondResult.setDesc("车型不支持");
                                } else {

                                    commondResult.setDesc("车机设备故障");
                                }
                            }
                            break;
                        case 0xA0://车辆状态
                            commondResult.setType(6);
                            commondResult.setResult(true);
                            // Bytes 3 to 12 form the status block: byte 0 holds door and lock
                            // bits, byte 1 the gear, bytes 2–5 the mileage and bytes 6–9 the fuel.
                            // The decrypted frame needs at least 15 bytes here, or the copy loop
                            // throws ArrayIndexOutOfBoundsException.
                            byte[] lightByte = new byte[10];
                            for (int i = 0; i < lightByte.length; i++) {
                                lightByte[i] = (decryptBysCmd[i + 3]);
                            }
                            // The four decoded parts are joined with newlines, and receiveParser
                            // itself adds two more line breaks inside its part.
                            commondResult.setDesc(receiveParser(lightByte[0]) + "\n" + getPRND(lightByte[1]) + "\n" + getMilleage(Arrays.copyOfRange(lightByte, 2, 6)) + "\n" + oil(Arrays.copyOfRange(lightByte, 6, 10)));
                            // The raw 10-byte block is also returned through setCommand alongside
                            // the text.
                            commondResult.setCommand(lightByte);

                            break;
                        case 0x42://锁门
                            commondResult.setType(7);
                            if (decryptBysCmd[3] == 0x00) {
                                commondResult.setResult(true);
                                commondResult.setDesc("锁门成功，天窗及车窗升起谨防夹伤");
                            } else {//解析异常信息
                                commondResult.setResult(false);
                                // On failure the reason comes from bits in bytes 4 and 5, tested
                                // from byte 4 bit 7 downward, and only the first set bit is
                                // reported. For example, byte 4 = 0x41 reports the left front door
                                // even though the window bit is also set; if no bit is set, the
                                // device-fault text is used.
                                if (((decryptBysCmd[4] >> 7) & 0x01) != 0) {//电源
                                    commondResult.setDesc("锁门失败，请先熄火");
                                } else if (((decryptBysCmd[4] >> 6) & 0x01) != 0) {//前左 车门
                                    commondResult.setDesc("锁门失败，请关闭左前车门");
                                } else if (((decryptBysCmd[4] >> 5) & 0x01) != 0) {//后左 车门
                                    commondResult.setDesc("锁门失败，请关闭左后车门");
                                } else if (((decryptBysCmd[4] >> 4) & 0x01) != 0) {//前右 车门
                                    commondResult.setDesc("锁门失败，请关闭右前车门");
                                } else if (((decryptBysCmd[4] >> 3) & 0x01) != 0) {//后右 车门
                                    commondResult.setDesc("锁门失败，请关闭右后车门");
                                } else if (((decryptBysCmd[4] >> 2) & 0x01) != 0) {//后尾箱
                                    commondResult.setDesc("锁门失败，请关闭后尾箱");
                                } else if (((decryptBysCmd[4] >> 1) & 0x01) != 0) {//引擎盖状态
                                    commondResult.setDesc("锁门失败，请关闭引擎盖");
                                } else if (((decryptBysCmd[4]) & 0x01) != 0) {//车窗
                                    commondResult.setDesc("锁门失败，请关闭车窗");
                                } else if (((decryptBysCmd[5] >> 7) & 0x01) != 0) {//天窗
                                    commondResult.setDesc("锁门失败，请关闭天窗");
                                } else if (((decryptBysCmd[5] >> 6) & 0x01) != 0) {//大灯
                                    commondResult.setDesc("锁门失败，请关闭大灯");
                                } else if (((decryptBysCmd[5] >> 5) & 0x01) != 0) {//中控屏
                                    commondResult.setDesc("锁门失败，请关闭中控屏");
                                } else {//使用异常
                                    commondResult.setDesc("车机设备故障");
                                }
                            }
                            break;
                        case 0x27://开门
                            commondResult.setType(10);
                            // Uses the same status codes and texts as the 0x21 reply, but reports
                            // them under type 10.
                            if (decryptBysCmd[3] == 0x00) {
                                commondResult.setResult(true);
                                commondResult.setDesc("开门成功");
                            } else {//解析异常信息
                                commondResult.setResult(false);
                                if (decryptBysCmd[3] == 0x01) {
                                    commondResult.setDesc("开门失败");
                                } else if (decryptBysCmd[3] == 0x02) {
                                    commondResult.setDesc("开门失败，车辆未熄火");
                                } else if (decryptBysCmd[3] == 0x03) {
                                    commondResult.setDesc("车型不支持");
                                } else {//使用异常
                                    commondResult.setDesc("车机设备故障");
                                }
                            }
                            break;
                        case 0xA1://车辆状态
                            commondResult.setType(8);
                            commondResult.setResult(true);
                            // Same block layout as 0xA0, except that byte 1 is decoded bit by bit
                            // by getPRND2 rather than as a single gear value.
                            byte[] ecoByte = new byte[10];
                            for (int i = 0; i < ecoByte.length; i++) {
                                ecoByte[i] = (decryptBysCmd[i + 3]);
                            }
                            commondResult.setDesc(receiveParser(ecoByte[0]) + "\n" + getPRND2(ecoByte[1]) + "\n" + getMilleage(Arrays.copyOfRange(ecoByte, 2, 6)) + "\n" + oil(Arrays.copyOfRange(ecoByte, 6, 10)));
                            commondResult.setCommand(ecoByte);
                            break;
                        case 0xB1://位置信息
                            commondResult.setType(9);
                            commondResult.setResult(true);
                            // Ten bytes are copied, but getPositionInfo reads only the first
                            // eight: two 4-byte big-endian coordinates.
                            byte[] powerByte = new byte[10];
                            for (int i = 0; i < powerByte.length; i++) {
                                powerByte[i] = (decryptBysCmd[i + 3]);
                            }
                            commondResult.setDesc(getPositionInfo(powerByte));
                            commondResult.setCommand(powerByte);
                            break;
                        default:
                            commondResult.setType(0);
                            break;
                    }
                }
            }
        }
        return commondResult;
    }

    /**
     * 接收数据指令解析
     *
     * @return 指令描述
     */
    private static String receiveParser(byte result_receive) {
        // Each bit maps to one on/off text: bit 0 is ACC, bits 4 down to 1 are the right rear,
        // left rear, right front and left front doors, bit 5 the trunk, bit 6 armed or disarmed,
        // and bit 7 locked. For example, 0x81 gives ACC on, all doors and trunk closed, disarmed
        // and locked.
        String desc = "";
        if ((result_receive & 0x1) == 1) {
            desc += "ACC开\n";
        } else {
            desc += "ACC熄火\n";
        }

        //设备功能信息
        if (((result_receive >> 4) & 0x01) == 1) {
            desc += "右后门开";//右后门状态 0-关 1-开
        } else {
            desc += "右后门关";//右后门状态 0-关 1-开
        }

        if (((result_receive >> 3) & 0x01) == 1) {
            desc += "，左后门开";  //左后门状态 0-关 1-开
        } else {
            desc += "，左后门关";  //左后门状态 0-关 1-开
        }

        if (((result_receive >> 2) & 0x01) == 1) {
            desc += "，右前门开";  //右前门状态 0-关 1-开
        } else {
            desc += "，右前门关";  //右前门状态 0-关 1-开
        }

        if (((result_receive >> 1) & 0x01) == 1) {
            desc += "，左前门开\n";  //左前门状态 0-关 1-开
        } else {
            desc += "，左前门关\n";  //左前门状态 0-关 1-开
        }

        if (((result_receive >> 5) & 0x01) == 1) {
            desc += "尾箱开，";  //尾箱状态 0-关 1-开
        } else {
            desc += "尾箱关，";  //尾箱状态 0-关 1-开
        }

        if (((result_receive >> 6) & 0x01) == 1) {
            desc += "设防，";//设防/撤防  0-撤防 1-设防
        } else {
            desc += "撤防，";
        }

        if (((result_receive >> 7) & 0x01) == 1) {
            desc += "上锁";//上锁/解锁  0-解锁 1-上锁
        } else {
            desc += "解锁";//上锁/解锁  0-解锁 1-上锁
        }

        return desc;

    }

    private static String getPRND2(byte result9) {
        String prnd_result = "";
        // The low three bits select the gear: 0 N, 1 R, 2 P, 3 D, 4 S, and values 5 to 7 add no
        // gear text. Example 0x93: the low bits are 3, giving D; bit 7 is set, giving lights on;
        // bit 4 is set, giving circuit on.
        byte prnd = (byte) (result9 & 0x07);
        if (prnd == 0x00) {
            prnd_result += "N档";//空档
        } else if (prnd == 0x01) {
            prnd_result += "R档";//R档
        } else if (prnd == 0x02) {
            prnd_result += "P档";//P档
        } else if (prnd == 0x03) {
            prnd_result += "D档";//D档
        } else if (prnd == 0x04) {
            prnd_result += "S档";//S档
        }

        if (((result9 >> 7) & 0x1) == 0x1) {
            prnd_result += ", 车灯开"; //车身灯
        } else {
            prnd_result += ", 车灯关"; //车身灯
        }
        if (((result9 >> 4) & 0x1) == 0x1) {
            prnd_result += ", 电路开"; //电路
        } else {
            prnd_result += ", 电路关"; //电路
        }
        return prnd_result;
    }

    /**
     * 获取位置信息
     *
     * @param date 前4字节纬度，后4字节经度
     * @return 位置描述
     */
    private static String getPositionInfo(byte[] date) {
        String position_info = "位置信息：\n";
        byte[] result_longi = Arrays.copyOfRange(date, 0, 4);
        byte[] result_latlt = Arrays.copyOfRange(date, 4, 8);

        // Each coordinate is a big-endian 32-bit value scaled by one millionth. For example, 01 C9
        // C3 80 is 30,000,000 and prints as 30.0. The first four bytes print as lat and the next
        // four as lon.
        double lati = (double) ((result_longi[0] & 0xff) * 256 * 256 * 256 + (result_longi[1] & 0xff) * 256 * 256 + (result_longi[2] & 0xff) * 256 + (result_longi[3] & 0xff));
        lati = 1.0 * lati / (1000000);

        position_info += "lat：" + lati;
        double longit = (double) ((result_latlt[0] & 0xff) * 256 * 256 * 256 + (result_latlt[1] & 0xff) * 256 * 256 + (result_latlt[2] & 0xff) * 256 + (result_latlt[3] & 0xff));
        longit = 1.0 * longit / (1000000);

        position_info += "\nlon：" + longit;

        return position_info;
    }

    private static String getMilleage(byte[] result) {
        // A big-endian 4-byte count printed without scaling; for example, 00 00 27 10 gives
        // 10000里程.
        int mile = (result[0] & 0xff) * 256 * 256 * 256 + (result[1] & 0xff) * 256 * 256 + (result[2] & 0xff) * 256 + (result[3] & 0xff);
        return mile + "里程";
    }

    /**
     * 油量
     *
     * @param result 首字节为单位，后3字节为数值
     * @return 油量描述
     */
    private static String oil(byte[] result) {
        double oil = 0;
        // The last three bytes are a big-endian value in tenths: 00 01 F4 is 500, shown as 50.0.
        oil = (double) ((result[1] & 0xff) * 256 * 256 + (result[2] & 0xff) * 256 + (result[3] & 0xff));
        String o = "";
        // Unit byte 0x4c prints litres and 0x25 prints percent; any other unit byte returns an
        // empty string.
        if (result[0] == 0x4c) {
            o = "当前油量 " + oil * 0.1 + " L";
        } else if (result[0] == 0x25) {
            o = "当前油量 " + oil * 0.1 + " %";
        }
        return o;
    }

    /**
     * 组APP与服务器端指令
     *
     * @param cmd
     * @param msg
     * @param timestamp
     * @return
     */
    public static byte[] sendMsgToServer(int cmd, byte[] msg, int timestamp) {
        // Without a payload the frame is five bytes with length nibble 2. Each payload byte adds
        // one to both, which keeps L equal to the frame length minus three, as
        // resultMsgByBleServer checks.
        int length = 5;
        int L = 2;
        if (msg != null) {
            length = 5 + msg.length;
            L = 2 + msg.length;
        }
        byte[] commond = new byte[length];
        commond[0] = (byte) 0xBB;
        // Only the low four bits of timestamp survive, shifted into the high nibble. Because L has
        // only four bits, a frame that the receiver's length check accepts carries at most 13
        // payload bytes. Example: timestamp 1 with no payload gives 0x12.
        commond[1] = (byte) (timestamp << 4 & 0xF0 | L & 0x0F);
        commond[2] = (byte) cmd;
        if (msg != null && msg.length > 0) {
            System.arraycopy(msg, 0, commond, 3, msg.length);
        }
        // The checksum runs from the length byte through the payload. For 0x12 and cmd 0x80, the
        // signed sum is 18 + (-128) = -110, whose low byte is 0x92, so the plain frame is BB 12 80
        // 92 CC.
        commond[commond.length - 2] = BlueDataUtil.checkSum(Arrays.copyOfRange(commond, 1, commond.length - 2));
        commond[commond.length - 1] = (byte) 0xCC;
        // The whole frame, markers included, is encrypted; resultMsgByBleServer decrypts replies
        // before checking the markers.
        return AesCbc.getInstance().encrypt(commond);
    }

    /**
     * byte数组转String
     *
     * @param b
     * @return
     */
    public static String byte2HexStr(byte[] b) {
        String hs = "";
        String stmp = "";
        // Each byte becomes exactly two upper-case hex digits, with a single digit padded by 0;
        // for example, {0x0A, (byte) 0xFF} gives "0AFF".
        for (int n = 0; n < b.length; n++) {
            stmp = (java.lang.Integer.toHexString(b[n] & 0XFF));
            if (stmp.length() == 1) {
                hs = hs + "0" + stmp;
            } else {
                hs = hs + stmp;
            }
        }
        return hs.toUpperCase();
    }

    public static byte[] hexStr2Bytes(String src) {
        char[] chars = src.toCharArray();
        // An odd-length string loses its last character, because the size is rounded down.
        byte[] ret = new byte[src.length() / 2]; //分配存储空间

        for (int i = 0; i < ret.length; i++) {
            int m = i * 2;
            // Only upper-case hex digits are found in the lookup string; any other character gives
            // index -1 and a wrong byte. Addition binds before &, so "1F" gives 1*16 + 15 = 31.
            ret[i] = (byte) ("0123456789ABCDEF".indexOf(chars[m]) * 16 + "0123456789ABCDEF".indexOf(chars[m + 1]) & 0xff);
        }
        return ret;
    }

    public static byte checkSum(byte[] test) {
        // The array must hold at least one byte. Bytes are added as signed values, but the low 8
        // bits match those of the unsigned sum, so the result is the sum mod 256.
        int sum = test[0];
        for (int i = 1; i < test.length; i++) {
            sum = sum + test[i];
        }
        return (byte) (sum & 0xFF);
    }

    /**
     * 按位取反算法、接收一个字节数组，返回按位取反之后的字节数组
     */
    public static byte[] bitWiseNot(byte[] str) {

        // Returns a new array of the same length; for example, 0x00 becomes 0xFF and 0x5A becomes
        // 0xA5.
        byte[] sb = new byte[str.length];

        for (int i = 0; i < str.length; i++) {
            sb[i] = (byte) (~str[i]);
        }

        return sb;
    }

    public static byte[] createFlowNo(int timestamp) {
        // Splits the int big-endian: 0x12345678 gives 12 34 56 78.
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((timestamp >> 24) & 0xFF);
        bytes[1] = (byte) ((timestamp >> 16) & 0xFF);
        bytes[2] = (byte) ((timestamp >> 8) & 0xFF);
        bytes[3] = (byte) (timestamp & 0xFF);
        return bytes;
    }


    private static String getPRND(byte prnd) {
        String prnd_result = "";
        // The byte is compared with the ASCII codes of P, R, N and D; any other value returns an
        // empty string.
        if (prnd == 0x50) {
            prnd_result += "P档";//P档
        } else if (prnd == 0x52) {
            prnd_result += "R档";//R档
        } else if (prnd == 0x4E) {
            prnd_result += "N档";//N档
        } else if (prnd == 0x44) {
            prnd_result += "D档";//D档
        }
        return prnd_result;
    }

}
