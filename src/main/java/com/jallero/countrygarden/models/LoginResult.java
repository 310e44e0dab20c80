/*
 * Holds a login response: two flags, Authorized and Succeed, a message, and a StaffEntity with the
 * user's details. StaffEntity in turn nests an OrganizationEntity and a list of RoleEntity. All
 * four types are plain holders whose setters store values unchecked and whose getters return the
 * stored references.
 */
package com.jallero.countrygarden.models;

import java.util.List;

/**
 * <pre>
 *     desc   : 用户登录信息
 * </pre>
 */
public class LoginResult {
    /**
     * Authorized and Succeed are independent booleans that both default to false. Nothing here
     * ties one to the other, so callers must check each flag they rely on.
     */
    private boolean Authorized;
    private String Message;
    /**
     * Stays null until setStaff runs, so reading any staff detail needs a null check on this
     * first.
     */
    private StaffEntity Staff;
    private boolean Succeed;


    public String getMessage() {
        return Message;
    }

    public StaffEntity getStaff() {
        return Staff;
    }

    public boolean isAuthorized() {
        return Authorized;
    }

    public boolean isSucceed() {
        return Succeed;
    }

    public void setAuthorized(boolean Authorized) {
        this.Authorized = Authorized;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStaff(StaffEntity Staff) {
        this.Staff = Staff;
    }

    public void setSucceed(boolean Succeed) {
        this.Succeed = Succeed;
    }

    public static class StaffEntity {
        private String Address;
        private String Birthday;
        private String CellPhone;
        /**
         * Company and Photo are typed Object, so any use beyond a null check needs a cast matching
         * whatever was stored.
         */
        private Object Company;
        /**
         * Education and Gender are ints that read 0 when never set, so an unset value cannot be
         * told apart from a stored 0.
         */
        private int Education;
        private String Email;
        private String Fax;
        private int Gender;
        private String Id;
        private String IdCard;
        private String Name;
        private String Nation;
        private OrganizationEntity Organization;
        private String Password;
        private Object Photo;
        /**
         * Holds whatever list setRole received, not a copy, and may be null. Later changes the
         * caller makes to that list show through getRole.
         */
        private List<RoleEntity> Role;
        private String TelePhone;
        private String UserName;

        public String getAddress() {
            return Address;
        }

        public String getBirthday() {
            return Birthday;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public Object getCompany() {
            return Company;
        }

        public int getEducation() {
            return Education;
        }

        public String getEmail() {
            return Email;
        }

        public String getFax() {
            return Fax;
        }

        public int getGender() {
            return Gender;
        }

        public String getId() {
            return Id;
        }

        public String getIdCard() {
            return IdCard;
        }

        public String getName() {
            return Name;
        }

        public String getNation() {
            return Nation;
        }

        public OrganizationEntity getOrganization() {
            return Organization;
        }

        public String getPassword() {
            return Password;
        }

        public Object getPhoto() {
            return Photo;
        }

        public List<RoleEntity> getRole() {
            return Role;
        }

        public String getTelePhone() {
            return TelePhone;
        }

        public String getUserName() {
            return UserName;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public void setCompany(Object Company) {
            this.Company = Company;
        }

        public void setEducation(int Education) {
            this.Education = Education;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public void setFax(String Fax) {
            this.Fax = Fax;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setNation(String Nation) {
            this.Nation = Nation;
        }

        public void setOrganization(OrganizationEntity Organization) {
            this.Organization = Organization;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public void setPhoto(Object Photo) {
            this.Photo = Photo;
        }

        /**
         * Stores the reference directly, so passing the same list to two StaffEntity objects makes
         * them share it.
         */
        public void setRole(List<RoleEntity> Role) {
            this.Role = Role;
        }

        public void setTelePhone(String TelePhone) {
            this.TelePhone = TelePhone;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        /**
         * OrganizationEntity and RoleEntity have the same two fields but are separate types, so
         * one cannot be passed where the other is expected.
         */
        public static class OrganizationEntity {
            private String ExtraInfo;
            private String Id;

            public String getExtraInfo() {
                return ExtraInfo;
            }

            public String getId() {
                return Id;
            }

            public void setExtraInfo(String ExtraInfo) {
                this.ExtraInfo = ExtraInfo;
            }

            public void setId(String Id) {
                this.Id = Id;
            }
        }

        public static class RoleEntity {
            private String ExtraInfo;
            private String Id;

            public String getExtraInfo() {
                return ExtraInfo;
            }

            public String getId() {
                return Id;
            }

            public void setExtraInfo(String ExtraInfo) {
                this.ExtraInfo = ExtraInfo;
            }

            public void setId(String Id) {
                this.Id = Id;
            }
        }
    }
}
