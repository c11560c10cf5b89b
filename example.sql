delete from ZCContentAssess; delete from ZDMaxNo; delete from ZDUserPriv;
merge into ZCSite values(1, 'Demo site');
merge into ZCCatalog values(10, 1, 0, 'News', 'Article'), (20, 1, 0, 'Photos', 'Image'), (30, 1, 0, 'Notes', 'Article');
merge into ZDBranch values('0001', 'Editorial');
merge into ZDUser values('admin', 'Admin', '0001', 'Y'), ('alice', 'Alice', '0001', 'Y'), ('bob', 'Bob', null, 'Y'), ('carl', 'Carl', null, 'N');
insert into ZDUserPriv values('admin', 'com.fenvoza.cms.Catalog.Content.Assess.10'), ('admin', 'com.fenvoza.cms.Catalog.Content.Assess.20');
merge into ZCContent values(1, 1, 10, 'Town hall', 'alice', '2026-01-05', 30, null, 0, 'Article'),
	(2, 1, 10, 'River', 'alice', '2026-02-10', 30, 'N', 0, 'Article'), (3, 1, 10, 'Bridge', 'bob', '2026-03-01', 30, null, 0, 'Article'),
	(4, 1, 10, 'Draft', 'bob', '2026-03-02', 20, null, 0, 'Article'), (5, 1, 10, 'Letter', 'bob', '2026-03-03', 30, 'Y', 0, 'Article'),
	(6, 1, 20, 'Sunset', 'bob', '2026-03-04', 30, null, 0, 'Image');
