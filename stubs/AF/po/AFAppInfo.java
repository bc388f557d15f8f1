// Stands in for the AF framework (outside code that cannot be had); written from the project's callers.
package AF.po;

public class AFAppInfo {
	public static final AFAppInfo Info = new AFAppInfo();

	private final AFUserInfo user = new AFUserInfo();

	public AFUserInfo getUser() {
		return user;
	}

	public static class AFUserInfo {
		private String ID = System.getProperty("user.name");

		public String getID() {
			return ID;
		}

		public void setID(String id) {
			ID = id;
		}
	}
}
