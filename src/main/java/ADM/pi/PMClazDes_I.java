package ADM.pi;

/**
 * 类描述<br><div lang="zh-cn">
 *
  */
/**
 * class Description<br><div lang="ja">
 *
  */
/**
 * class Description<br><div lang="en">
 *
  */
public interface PMClazDes_I {


	/**
	 * 得到public
	 * @return public
	 */
	public boolean isPubl();

	/**
	 * 得到abstract
	 * @return abstract
	 */
	public boolean isABla();

	/**
	 * 判断final
	 * @return final
	 */
	public boolean isFinl();

	/**
	 * 得到abstract
	 * @return abstract
	 */
	public boolean isAbst();

	/**
	 * 得到interface
	 * @return interface
	 */
	public boolean isInte();

	/**
	 * 得到class
	 * @return class
	 */
	public boolean isClaz();

	/**
	 * 得到private
	 * @return private
	 */
	public boolean isPriv();

	/**
	 * 得到protected
	 * @return protected
	 */
	public boolean isProt();

	/**
	 * 得到static
	 * @return static
	 */
	public boolean isStat();

	/**
	 * 得到native
	 * @return native
	 */
	public boolean isNati();

	/**
	 * 得到synchronized
	 * @return synchronized
	 */
	public boolean isSync();

	/**
	 * 得到transient
	 * @return transient
	 */
	public boolean isTran();

	/**
	 * 得到说明
	 * @return 说明
	 */
	public String getAnnot();




	/**
	 * 设定public
	 * @param flag public
	 */
	public void setPubl(boolean flag);

	/**
	 * 设定abstract
	 * @param flag abstract
	 */
	public void setABla(boolean flag);

	/**
	 * 设定final
	 * @param flag final
	 */
	public void setFinl(boolean flag);

	/**
	 * 设定abstract
	 * @param flag abstract
	 */
	public void setAbst(boolean flag);

	/**
	 * 设定interface
	 * @param flag interface
	 */
	public void setInte(boolean flag);

	/**
	 * 设定class
	 * @param flag class
	 */
	public void setClaz(boolean flag);

	/**
	 * 设定private
	 * @param flag private
	 */
	public void setPriv(boolean flag);

	/**
	 * 设定protected
	 * @param flag protected
	 */
	public void setProt(boolean flag);

	/**
	 * 设定static
	 * @param flag static
	 */
	public void setStat(boolean flag);

	/**
	 * 设定native
	 * @param flag native
	 */
	public void setNati(boolean flag);

	/**
	 * 设定synchronized
	 * @param flag synchronized
	 */
	public void setSync(boolean flag);

	/**
	 * 设定transient
	 * @param flag transient
	 */
	public void setTran(boolean flag);

	/**
	 * 设定说明
	 * @param flag 说明
	 */
	public void setAnnot(String flag);


}
