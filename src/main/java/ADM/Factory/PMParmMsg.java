package ADM.Factory;

import sgi.basePo.ABTreeElement_B;

public class PMParmMsg {
public static final int SUCCEED = 0;
public static final int FAIL = 1;
private int          Flag;
private String       Msg ;
private ABTreeElement_B  Element;

public PMParmMsg(){}

public PMParmMsg(int flag,String msg,ABTreeElement_B element){
  Flag = flag ;
  Msg = msg ;
  Element = element ;
}
/**
 * @return Returns the flag.
 */
public int getFlag() {
    return Flag;
}
/**
 * @param flag The flag to set.
 */
public void setFlag(int flag) {
    Flag = flag;
}
/**
 * @return Returns the msg.
 */
public String getMsg() {
    return Msg;
}
/**
 * @param msg The msg to set.
 */
public void setMsg(String msg) {
    Msg = msg;
}
public ABTreeElement_B getElement() {
  return Element;
}
public void setElement(ABTreeElement_B element) {
  Element = element;
}

}
