package com.zalvebex.declaree.db_room;
import com.zalvebex.declaree.db_room.dao.AllowanceAmountDao;
import com.zalvebex.declaree.db_room.dao.AllowanceAmountDao_Impl;
import com.zalvebex.declaree.db_room.dao.CurrenciesDao;
import com.zalvebex.declaree.db_room.dao.CurrenciesDao_Impl;
import com.zalvebex.declaree.db_room.dao.ExpenseDao;
import com.zalvebex.declaree.db_room.dao.ExpenseDao_Impl;
import com.zalvebex.declaree.db_room.dao.GroupDao;
import com.zalvebex.declaree.db_room.dao.GroupDao_Impl;
import com.zalvebex.declaree.db_room.dao.GroupMappingDao;
import com.zalvebex.declaree.db_room.dao.GroupMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.HolidayDao;
import com.zalvebex.declaree.db_room.dao.HolidayDao_Impl;
import com.zalvebex.declaree.db_room.dao.HolidayPeriodDao;
import com.zalvebex.declaree.db_room.dao.HolidayPeriodDao_Impl;
import com.zalvebex.declaree.db_room.dao.LocationDao;
import com.zalvebex.declaree.db_room.dao.LocationDao_Impl;
import com.zalvebex.declaree.db_room.dao.LocationMappingDao;
import com.zalvebex.declaree.db_room.dao.LocationMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.MileageRateDao;
import com.zalvebex.declaree.db_room.dao.MileageRateDao_Impl;
import com.zalvebex.declaree.db_room.dao.OrganizationDao;
import com.zalvebex.declaree.db_room.dao.OrganizationDao_Impl;
import com.zalvebex.declaree.db_room.dao.PaymentMethodDao;
import com.zalvebex.declaree.db_room.dao.PaymentMethodDao_Impl;
import com.zalvebex.declaree.db_room.dao.ReportDao;
import com.zalvebex.declaree.db_room.dao.ReportDao_Impl;
import com.zalvebex.declaree.db_room.dao.ReportHistoryDao;
import com.zalvebex.declaree.db_room.dao.ReportHistoryDao_Impl;
import com.zalvebex.declaree.db_room.dao.ResourceMappingDao;
import com.zalvebex.declaree.db_room.dao.ResourceMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.SettingDao;
import com.zalvebex.declaree.db_room.dao.SettingDao_Impl;
import com.zalvebex.declaree.db_room.dao.SettingLocalDao;
import com.zalvebex.declaree.db_room.dao.SettingLocalDao_Impl;
import com.zalvebex.declaree.db_room.dao.SettingsModuleDao;
import com.zalvebex.declaree.db_room.dao.SettingsModuleDao_Impl;
import com.zalvebex.declaree.db_room.dao.TagLevelDao;
import com.zalvebex.declaree.db_room.dao.TagLevelDao_Impl;
import com.zalvebex.declaree.db_room.dao.TimeSheetRowDao;
import com.zalvebex.declaree.db_room.dao.TimeSheetRowDao_Impl;
import com.zalvebex.declaree.db_room.dao.UserMappingUserDao;
import com.zalvebex.declaree.db_room.dao.UserMappingUserDao_Impl;
import com.zalvebex.declaree.db_room.dao.UserOrgMappingDao;
import com.zalvebex.declaree.db_room.dao.UserOrgMappingDao_Impl;
import com.zalvebex.declaree.db_room.dao.ValuesTableDao;
import com.zalvebex.declaree.db_room.dao.ValuesTableDao_Impl;
import com.zalvebex.declaree.db_room.dao.VatDao;
import com.zalvebex.declaree.db_room.dao.VatDao_Impl;
import com.zalvebex.declaree.db_room.dao.VatsMappingCategoryDao;
import com.zalvebex.declaree.db_room.dao.VatsMappingCategoryDao_Impl;
import com.zalvebex.declaree.db_room.dao.ViolationDao;
import com.zalvebex.declaree.db_room.dao.ViolationDao_Impl;
import com.zalvebex.declaree.db_room.dao.ViolationMappingDao;
import com.zalvebex.declaree.db_room.dao.ViolationMappingDao_Impl;

/**
 * Concrete database that hands out one DAO of each type per database instance. Each DAO is created
 * on first request, then reused by every later caller on every thread.
 */
public final class DeclareeDatabase_Impl extends DeclareeDatabase {
  /**
   * Every DAO field is volatile because the accessors read it without holding the lock. Without
   * volatile, another thread could see a non-null reference before the DAO's constructor has
   * finished, and then use a half-built object. Each field only ever changes from null to one
   * instance, under the lock, and is never reset.
   */
  private volatile GroupDao _groupDao;

  private volatile GroupMappingDao _groupMappingDao;

  private volatile HolidayDao _holidayDao;

  private volatile HolidayPeriodDao _holidayPeriodDao;

  private volatile LocationDao _locationDao;

  private volatile LocationMappingDao _locationMappingDao;

  private volatile MileageRateDao _mileageRateDao;

  private volatile OrganizationDao _organizationDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile ReportDao _reportDao;

  private volatile ReportHistoryDao _reportHistoryDao;

  private volatile ResourceMappingDao _resourceMappingDao;

  private volatile TimeSheetRowDao _timeSheetRowDao;

  private volatile SettingDao _settingDao;

  private volatile SettingLocalDao _settingLocalDao;

  private volatile SettingsModuleDao _settingsModuleDao;

  private volatile TagLevelDao _tagLevelDao;

  private volatile UserMappingUserDao _userMappingUserDao;

  private volatile UserOrgMappingDao _userOrgMappingDao;

  private volatile ValuesTableDao _valuesTableDao;

  private volatile VatDao _vatDao;

  private volatile VatsMappingCategoryDao _vatsMappingCategoryDao;

  private volatile ViolationDao _violationDao;

  private volatile ViolationMappingDao _violationMappingDao;

  /**
   * The last three DAO fields back the get-prefixed accessors. The same null-to-instance-once rule
   * applies to them.
   */
  private volatile ExpenseDao _expenseDao;

  private volatile CurrenciesDao _currenciesDao;

  private volatile AllowanceAmountDao _allowanceAmountDao;

  /**
   * All accessors below follow the same pattern: an unlocked check, then a second check under the
   * lock. Keep it identical when adding a DAO: a volatile field, both null checks, and the lock on
   * this.
   */
  @Override
  public GroupDao groupDao() {
    // Fast path. Once the DAO exists, callers skip the lock entirely. Reading the field twice here
    // is fine, because after it is set it never changes again.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      // Every accessor locks on the database instance itself. So first-time creation of different
      // DAOs is serialized, and any other code that synchronizes on this database will contend
      // with these calls.
      synchronized(this) {
        // Checked again because another thread may have created the DAO between the unlocked check
        // and getting the lock. Dropping this check would let two instances be built, with one
        // silently replacing the other after a caller already holds it.
        if(_groupDao == null) {
          // The DAO is bound to this database instance, so it only works against this database's
          // connection.
          _groupDao = new GroupDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets the instance this thread or
        // the winning thread stored.
        return _groupDao;
      }
    }
  }

  @Override
  public GroupMappingDao groupMappingDao() {
    if (_groupMappingDao != null) {
      return _groupMappingDao;
    } else {
      synchronized(this) {
        if(_groupMappingDao == null) {
          _groupMappingDao = new GroupMappingDao_Impl(this);
        }
        return _groupMappingDao;
      }
    }
  }

  @Override
  public HolidayDao holidayDao() {
    if (_holidayDao != null) {
      return _holidayDao;
    } else {
      synchronized(this) {
        if(_holidayDao == null) {
          _holidayDao = new HolidayDao_Impl(this);
        }
        return _holidayDao;
      }
    }
  }

  @Override
  public HolidayPeriodDao holidayPeriodDao() {
    if (_holidayPeriodDao != null) {
      return _holidayPeriodDao;
    } else {
      synchronized(this) {
        if(_holidayPeriodDao == null) {
          _holidayPeriodDao = new HolidayPeriodDao_Impl(this);
        }
        return _holidayPeriodDao;
      }
    }
  }

  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public LocationMappingDao locationMappingDao() {
    if (_locationMappingDao != null) {
      return _locationMappingDao;
    } else {
      synchronized(this) {
        if(_locationMappingDao == null) {
          _locationMappingDao = new LocationMappingDao_Impl(this);
        }
        return _locationMappingDao;
      }
    }
  }

  @Override
  public MileageRateDao mileageRateDao() {
    if (_mileageRateDao != null) {
      return _mileageRateDao;
    } else {
      synchronized(this) {
        if(_mileageRateDao == null) {
          _mileageRateDao = new MileageRateDao_Impl(this);
        }
        return _mileageRateDao;
      }
    }
  }

  @Override
  public OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  @Override
  public ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao_Impl(this);
        }
        return _reportDao;
      }
    }
  }

  @Override
  public ReportHistoryDao reportHistoryDao() {
    if (_reportHistoryDao != null) {
      return _reportHistoryDao;
    } else {
      synchronized(this) {
        if(_reportHistoryDao == null) {
          _reportHistoryDao = new ReportHistoryDao_Impl(this);
        }
        return _reportHistoryDao;
      }
    }
  }

  @Override
  public ResourceMappingDao resourceMappingDao() {
    if (_resourceMappingDao != null) {
      return _resourceMappingDao;
    } else {
      synchronized(this) {
        if(_resourceMappingDao == null) {
          _resourceMappingDao = new ResourceMappingDao_Impl(this);
        }
        return _resourceMappingDao;
      }
    }
  }

  /**
   * The method name differs from the field and type name. It must keep the name declared in
   * DeclareeDatabase, which this overrides.
   */
  @Override
  public TimeSheetRowDao rowTableDao() {
    if (_timeSheetRowDao != null) {
      return _timeSheetRowDao;
    } else {
      synchronized(this) {
        if(_timeSheetRowDao == null) {
          _timeSheetRowDao = new TimeSheetRowDao_Impl(this);
        }
        return _timeSheetRowDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public SettingLocalDao settingLocalDao() {
    if (_settingLocalDao != null) {
      return _settingLocalDao;
    } else {
      synchronized(this) {
        if(_settingLocalDao == null) {
          _settingLocalDao = new SettingLocalDao_Impl(this);
        }
        return _settingLocalDao;
      }
    }
  }

  @Override
  public SettingsModuleDao settingsModuleDao() {
    if (_settingsModuleDao != null) {
      return _settingsModuleDao;
    } else {
      synchronized(this) {
        if(_settingsModuleDao == null) {
          _settingsModuleDao = new SettingsModuleDao_Impl(this);
        }
        return _settingsModuleDao;
      }
    }
  }

  @Override
  public TagLevelDao tagLevelDao() {
    if (_tagLevelDao != null) {
      return _tagLevelDao;
    } else {
      synchronized(this) {
        if(_tagLevelDao == null) {
          _tagLevelDao = new TagLevelDao_Impl(this);
        }
        return _tagLevelDao;
      }
    }
  }

  /**
   * Returns a UserMappingUserDao under the name declared in DeclareeDatabase. Renaming it here
   * alone would break the override.
   */
  @Override
  public UserMappingUserDao userMappingDao() {
    if (_userMappingUserDao != null) {
      return _userMappingUserDao;
    } else {
      synchronized(this) {
        if(_userMappingUserDao == null) {
          _userMappingUserDao = new UserMappingUserDao_Impl(this);
        }
        return _userMappingUserDao;
      }
    }
  }

  @Override
  public UserOrgMappingDao userOrgMappingDao() {
    if (_userOrgMappingDao != null) {
      return _userOrgMappingDao;
    } else {
      synchronized(this) {
        if(_userOrgMappingDao == null) {
          _userOrgMappingDao = new UserOrgMappingDao_Impl(this);
        }
        return _userOrgMappingDao;
      }
    }
  }

  @Override
  public ValuesTableDao valuesTableDao() {
    if (_valuesTableDao != null) {
      return _valuesTableDao;
    } else {
      synchronized(this) {
        if(_valuesTableDao == null) {
          _valuesTableDao = new ValuesTableDao_Impl(this);
        }
        return _valuesTableDao;
      }
    }
  }

  @Override
  public VatDao vatDao() {
    if (_vatDao != null) {
      return _vatDao;
    } else {
      synchronized(this) {
        if(_vatDao == null) {
          _vatDao = new VatDao_Impl(this);
        }
        return _vatDao;
      }
    }
  }

  @Override
  public VatsMappingCategoryDao vatsMappingCategoryDao() {
    if (_vatsMappingCategoryDao != null) {
      return _vatsMappingCategoryDao;
    } else {
      synchronized(this) {
        if(_vatsMappingCategoryDao == null) {
          _vatsMappingCategoryDao = new VatsMappingCategoryDao_Impl(this);
        }
        return _vatsMappingCategoryDao;
      }
    }
  }

  @Override
  public ViolationDao violationDao() {
    if (_violationDao != null) {
      return _violationDao;
    } else {
      synchronized(this) {
        if(_violationDao == null) {
          _violationDao = new ViolationDao_Impl(this);
        }
        return _violationDao;
      }
    }
  }

  @Override
  public ViolationMappingDao violationMappingDao() {
    if (_violationMappingDao != null) {
      return _violationMappingDao;
    } else {
      synchronized(this) {
        if(_violationMappingDao == null) {
          _violationMappingDao = new ViolationMappingDao_Impl(this);
        }
        return _violationMappingDao;
      }
    }
  }

  /**
   * The remaining accessors use get-prefixed names from DeclareeDatabase. The locking behaves
   * exactly as in the others.
   */
  @Override
  public ExpenseDao getExpenseDao() {
    if (_expenseDao != null) {
      return _expenseDao;
    } else {
      synchronized(this) {
        if(_expenseDao == null) {
          _expenseDao = new ExpenseDao_Impl(this);
        }
        return _expenseDao;
      }
    }
  }

  @Override
  public CurrenciesDao getCurrenciesDao() {
    if (_currenciesDao != null) {
      return _currenciesDao;
    } else {
      synchronized(this) {
        if(_currenciesDao == null) {
          _currenciesDao = new CurrenciesDao_Impl(this);
        }
        return _currenciesDao;
      }
    }
  }

  @Override
  public AllowanceAmountDao getAllowanceAmountDao() {
    if (_allowanceAmountDao != null) {
      return _allowanceAmountDao;
    } else {
      synchronized(this) {
        if(_allowanceAmountDao == null) {
          _allowanceAmountDao = new AllowanceAmountDao_Impl(this);
        }
        return _allowanceAmountDao;
      }
    }
  }
}
