/*
 * Parses GUID strings made of an uppercase run, a lowercase run, a tail and an optional part after
 * a comma, such as "COts121,x". isGUID checks that shape, and gainTT, gainAp, gainID and gainMem
 * each scan the string again from the start to cut out one part. gainGuidObj puts the parts into
 * an AFGuid, and changToNew rearranges them into the "ap#TTID" form.
 */
package ADM.Factory;

import ADM.po.AFGuid;

import AF.ut.AFUtility;

/**
 * <p>Title: GUID辅助类</p>
 *
 * <p>Description: 负责分析guid，获取子元素</p>
 */
public final class ABGuidOld {
  /**
   * Needs at least 4 characters and non-empty runs of uppercase, lowercase and digits, in that
   * order, optionally followed by a comma. "COts121" and "COts121,x" pass, while "COtsA1" fails
   * because its digit run is empty.
   */
  public static boolean isGUID(String guid) {
    if (guid == null) {
      return false;
    }
    if (guid.length() < 4) {
      return false;
    }
    int p = guid.length();
    boolean ok = false;
    for (int i = 0; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < 'A' || c > 'Z') {
        p = i;
        break;
      }
      else {
        ok = true;
      }
    }
    if (ok == false) {
      return false;
    }
    ok = false;
    // 必须保证还有子串，否则错
    if (p >= guid.length()) {
      return false;
    }

    for (int i = p; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < 'a' || c > 'z') {
        p = i;
        break;
      }
      else {
        ok = true;
      }
    }
    if (ok == false) {
      return false;
    }
    ok = false;
    // 必须保证还有子串，否则错
    if (p >= guid.length()) {
      return false;
    }
    for (int i = p; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < '0' || c > '9') {
        p = i;
        break;
      }
      else {
        ok = true;
        p = guid.length();
      }
    }
    if (ok == false) {
      return false;
    }
    // 至此，已经规划成：大写字母串 小写字母串 数字串
    if (p != guid.length()) {
      if (p < guid.length()) {
        if (guid.charAt(p) == ",".charAt(0)) {
          return true;
        }
      }
      return false;
    }
    // 已经遍历完成，没有第四部分
    return true;
  }

  /**
   * Returns the leading uppercase run, e.g. "CO" for "COts121". p stays 0, and null is returned,
   * when the first character is not uppercase or when the whole string is uppercase.
   */
  public static String gainTT(String guid) {
    if (guid == null) {
      return null;
    }
    int p = 0;
    for (int i = 0; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < 'A' || c > 'Z') {
        p = i;
        break;
      }
    }
    if (p < 1) {
      return null;
    }
    String TT = guid.substring(0, p);
    return TT;
  }

  /**
   * Returns the lowercase run after the uppercase one, e.g. "ts". It is null when that run is
   * empty or reaches the end, because p then still equals pt.
   */
  public static String gainAp(String guid) {
    if (guid == null) {
      return null;
    }
    int p = 0;
    for (int i = 0; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < 'A' || c > 'Z') {
        p = i;
        break;
      }
    }
    if (p < 1) {
      return null;
    }

    // 已经找到顶级代码段，\ 找小写字母段
    int pt = p;
    for (int i = p; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < 'a' || c > 'z') {
        p = i;
        break;
      }
    }
    if (p == pt) {
      return null;
    }
    String ap = guid.substring(pt, p);
    return ap;
  }

  /**
   * Takes everything from the end of the lowercase run up to the first comma, or up to the end
   * when there is no comma, so "COts121,x" gives "121". These characters are not checked to be
   * digits.
   */
  public static String gainID(String guid) {
    if (guid == null) {
      return null;
    }
    int p = 0;
    for (int i = 0; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < 'A' || c > 'Z') {
        p = i;
        break;
      }
    }
    if (p < 1) {
      return null;
    }

    // 已经找到顶级代码段，\ 找小写字母段
    int pt = p;
    for (int i = p; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c < 'a' || c > 'z') {
        p = i;
        break;
      }
    }
    if (p == pt) {
      return null;
    }

    // 已经找到系统段，找数字段或者,结束
    pt = p;
    for (int i = p; i < guid.length(); i++) {
      char c = guid.charAt(i);
      if (c == ',') {
        p = i;
        break;
      }
    }
    if (p == pt) {
      p = guid.length();
    }
    if (p == pt) {
      return null;
    }
    String ID = guid.substring(pt, p);
    return ID;
  }

  /**
   * A negative position from searchACharFromEnd gives null, and position 0 gives "". Any other
   * position gives the text after it.
   */
  public static String gainMem(String guid) {
    if (guid == null) {
      return null;
    }
    int p = AFUtility.searchACharFromEnd(guid, ","
                                                .charAt(0));
    String fcode = null;
    String mem = "";
    if (p < 0) {
      return null;
    }
    if (p > 0 && p < guid.length()) {
      mem = guid.substring(p + 1);
    }
    return mem;
  }

  /**
   * Returns null unless ap, TT and ID are all non-null; mem may be null.
   */
  public static AFGuid gainGuidObj(String guid) {
    if (guid == null) {
      return null;
    }
    if (guid.length() < 4) {
      return null;
    }

    String ap = gainAp(guid);
    if(ap == null)
        return null;
    String tt = gainTT(guid);
    if(tt == null)
        return null;
    String id = gainID(guid);
    if(id == null)
        return null;
    String mem = gainMem(guid);
    AFGuid go = new AFGuid(ap, tt, id, mem);
    return go;
  }
  
  
  /**
   * "COts121,x" becomes "ts#CO121,x", and ",mem" is added only when mem is non-empty. Old must
   * parse through gainGuidObj, because its result is used without a null check.
   */
  public static String changToNew(String Old)
  {
	    AFGuid go = gainGuidObj(Old);
        String newGuid = null;
        if(go.getMem()!= null && go.getMem().length() >=1)
       	 newGuid = go.getAp()+"#"+go.getTT()+go.getID()+","+go.getMem();
        else
       	 newGuid =go.getAp()+"#"+go.getTT()+go.getID();
        return newGuid;
  }
}
